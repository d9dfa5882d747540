// Stand-in for com.useinsider.insider.InsiderCallback (Insider analytics SDK, not served by any registry).
package com.useinsider.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType type);
}
