// Stand-in for com.useinsider.insider.InsiderEvent (Insider analytics SDK, not served by any registry).
// Collects the parameters of one event; build() logs it instead of sending it.
package com.useinsider.insider;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
        Log.d(Insider.TAG, "event " + name + " " + parameters);
    }
}
