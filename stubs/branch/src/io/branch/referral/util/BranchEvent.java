// Stand-in for Branch's event: see io.branch.referral.Branch. Logged events stay on the device.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class BranchEvent {
    private final String name;
    private final Map<String, String> customData = new HashMap<>();

    public BranchEvent(String name) { this.name = name; }

    public BranchEvent addCustomDataProperty(String key, String value) { customData.put(key, value); return this; }

    public boolean logEvent(Context context) {
        Log.d("Branch", name + " " + customData);
        return true;
    }
}
