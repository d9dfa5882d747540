// Stand-in for Instabug's device properties: see com.instabug.library.Instabug.
package com.instabug.library.internal.device;

import android.content.Context;

public class InstabugDeviceProperties {
    public static String getPackageName(Context context) { return context.getPackageName(); }
}
