// Stand-in for the Instabug SDK (com.instabug.library:instabug): its resources do not link under
// Debian's aapt v1, and without its R the served SDK crashes in every activity it watches. Bug and
// crash reporting is a hosted service: this keeps the app's calls and reports nothing.
package com.instabug.library;

import android.app.Application;
import com.instabug.library.ui.onboarding.WelcomeMessage;

public class Instabug {
    private static WelcomeMessage.State welcomeMessageState = WelcomeMessage.State.LIVE;

    public static void setWelcomeMessageState(WelcomeMessage.State state) { welcomeMessageState = state; }

    public static class Builder {
        private final Application application;
        private final String token;

        public Builder(Application application, String token) {
            this.application = application;
            this.token = token;
        }

        public void build() { }
    }
}
