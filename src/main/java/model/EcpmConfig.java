package model;

import java.util.List;
import java.util.Map;

/**
 * Remote "ecpm_event_pb_config": for an impression count (the key), the eCPM values whose
 * passing sends an event once.
 */
public class EcpmConfig {
    private boolean enabled;
    private Map<String, List<Integer>> events;

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, List<Integer>> getEvents() {
        return events;
    }
}
