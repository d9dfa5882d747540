// Stand-in for Branch's content object: see io.branch.referral.Branch. generateShortUrl makes the link
// on the device from the content's metadata and the link properties.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import java.util.LinkedHashMap;
import java.util.Map;

public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC, PRIVATE }

    private final Map<String, String> metadata = new LinkedHashMap<>();
    private String canonicalIdentifier = "";
    private String title = "";

    public BranchUniversalObject setCanonicalIdentifier(String id) { canonicalIdentifier = id; return this; }

    public BranchUniversalObject setTitle(String title) { this.title = title; return this; }

    public BranchUniversalObject setContentDescription(String description) { return this; }

    public BranchUniversalObject setContentImageUrl(String url) { return this; }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) { return this; }

    public BranchUniversalObject addContentMetadata(String key, String value) { metadata.put(key, value); return this; }

    public void generateShortUrl(Context context, LinkProperties properties, Branch.BranchLinkCreateListener listener) {
        // Unlike Branch, which requests a short link from its servers and answers later, this stub
        // builds a local `wishlist:` URI and calls the listener at once with no error.
        Uri.Builder link = new Uri.Builder().scheme("wishlist").authority(context.getPackageName())
            .appendQueryParameter("~channel", properties.getChannel())
            .appendQueryParameter("~feature", properties.getFeature())
            .appendQueryParameter("$canonical_identifier", canonicalIdentifier)
            .appendQueryParameter("$og_title", title);
        for (Map.Entry<String, String> entry : metadata.entrySet()) link.appendQueryParameter(entry.getKey(), entry.getValue());
        listener.onLinkCreate(link.build().toString(), null);
    }
}
