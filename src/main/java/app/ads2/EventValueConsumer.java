/*
 * Acts as a BiConsumer over String keys and Integer lists. Only the entry whose key equals
 * targetKey written in decimal (5 matches "5") has its items passed to an EventThresholdConsumer.
 */
package app.ads2;

import java.util.List;
import java.util.function.BiConsumer;

public final class EventValueConsumer implements BiConsumer {
    public final int targetKey;

    public final double threshold;

    public EventValueConsumer(int targetKey, double threshold) {
        this.targetKey = targetKey;
        this.threshold = threshold;
    }

    @Override
    public final void accept(Object key, Object value) {
        String name = (String) key;
        List list = (List) value;
        if (name.equals("" + targetKey)) {
            list.forEach(new EventThresholdConsumer(name, threshold));
        }
    }
}
