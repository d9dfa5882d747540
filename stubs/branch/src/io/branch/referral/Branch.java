// Stand-in for the Branch deep-link SDK (io.branch.sdk.android:library): the served SDK needs Huawei's
// install-referrer classes that no registry here serves, and its links and sessions are a hosted
// service. Links are made on the device as wishlist://<package>?<metadata>, and a session opened with
// such a link hands its parameters back to the app, as Branch does with a clicked link.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static synchronized Branch getInstance() { return getAutoInstance(null); }

    public void initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        JSONObject params = null;
        if (data != null && data.isHierarchical() && !data.getQueryParameterNames().isEmpty()) {
            try {
                params = new JSONObject().put("+clicked_branch_link", true);
                for (String name : data.getQueryParameterNames()) params.put(name, data.getQueryParameter(name));
            } catch (JSONException e) {
                listener.onInitFinished(null, new BranchError(e.getMessage()));
                return;
            }
        }
        listener.onInitFinished(params, null);
    }
}
