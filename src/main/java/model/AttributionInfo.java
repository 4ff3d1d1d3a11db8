/*
 * An immutable record of an install's attribution: whether it was attributed and, if so, the media
 * and campaign it came from.
 */
package model;

/** The campaign an install is attributed to. */
public class AttributionInfo {
    private final boolean attributed;
    private final String mediaName;
    private final String campaignId;
    private final String campaignName;

    public AttributionInfo(boolean attributed, String mediaName, String campaignId, String campaignName) {
        this.attributed = attributed;
        this.mediaName = mediaName;
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public boolean isAttributed() {
        return attributed;
    }

    /**
     * Reads the same field as isAttributed, so the two always agree.
     */
    public boolean isAttributionUser() {
        return attributed;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
