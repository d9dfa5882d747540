// Stand-in for Branch's link properties: see io.branch.referral.Branch.
package io.branch.referral.util;

/**
 * Keeps only channel and feature; Branch's class also carries alias, tags, campaign, stage and
 * control parameters.
 */
public class LinkProperties {
    private String channel = "";
    private String feature = "";

    public LinkProperties setChannel(String channel) { this.channel = channel; return this; }

    public LinkProperties setFeature(String feature) { this.feature = feature; return this; }

    public String getChannel() { return channel; }

    public String getFeature() { return feature; }
}
