package model;

import java.util.List;
import java.util.Map;

/**
 * Remote "roas_event_pb_config": the install cost (default and per campaign) and the ROAS
 * percentages that each send an event once reached.
 */
public class RoasConfig {
    private boolean enabled;
    private Double defaultCost;
    private Map<String, Double> campaignCosts;
    private List<Integer> events;

    public boolean isEnabled() {
        return enabled;
    }

    public Double getDefaultCost() {
        return defaultCost;
    }

    public Map<String, Double> getCampaignCosts() {
        return campaignCosts;
    }

    public List<Integer> getEvents() {
        return events;
    }
}
