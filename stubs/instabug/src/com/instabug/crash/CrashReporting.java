// Stand-in for Instabug's crash reporting switch: see com.instabug.library.Instabug.
package com.instabug.crash;

import com.instabug.library.Feature;

public class CrashReporting {
    private static Feature.State state = Feature.State.DISABLED;

    public static void setState(Feature.State newState) { state = newState; }
}
