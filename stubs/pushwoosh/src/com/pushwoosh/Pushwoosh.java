// Stand-in for the Pushwoosh push SDK (com.pushwoosh:pushwoosh): the registry serves only 4.x, which lacks
// this API. Push delivery is a device/cloud service: this keeps the tags sent and hands out a local token.
package com.pushwoosh;

import com.pushwoosh.tags.TagsBundle;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();
    private final Map<String, Object> tags = new HashMap<>();
    private String pushToken;

    public static Pushwoosh getInstance() { return INSTANCE; }

    public synchronized void registerForPushNotifications() {
        if (pushToken == null) pushToken = UUID.randomUUID().toString();
    }

    public synchronized String getPushToken() { return pushToken; }

    public synchronized void sendTags(TagsBundle bundle) { tags.putAll(bundle.toMap()); }
}
