// Stand-in for Pushwoosh's in-app events (com.pushwoosh.inapp.PushwooshInApp): see com.pushwoosh.Pushwoosh.
// Events are recorded in order instead of being posted to Pushwoosh's servers.
package com.pushwoosh.inapp;

import com.pushwoosh.tags.TagsBundle;
import java.util.ArrayList;
import java.util.List;

public class PushwooshInApp {
    private static final PushwooshInApp INSTANCE = new PushwooshInApp();
    private final List<String> events = new ArrayList<>();

    public static PushwooshInApp getInstance() { return INSTANCE; }

    public synchronized void postEvent(String event) { events.add(event); }

    public synchronized void postEvent(String event, TagsBundle attributes) { events.add(event); }
}
