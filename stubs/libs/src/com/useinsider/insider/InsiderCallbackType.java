// Stand-in for com.useinsider.insider.InsiderCallbackType (Insider analytics SDK, not served by any registry).
package com.useinsider.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN
}
