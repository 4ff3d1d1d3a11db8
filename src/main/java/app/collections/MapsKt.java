/*
 * Converts a map into a list of key-value pairs in the map's iteration order. No entries gives the
 * shared empty list, one entry gives a single-element list, and more entries give an ArrayList
 * sized to the map.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MapsKt {
    public static final List toList(Map receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (receiver.size() == 0) {
            return EmptyList.INSTANCE;
        }
        Iterator iterator2 = receiver.entrySet().iterator();
        // Guards the case where size() reported entries but the iterator yields none; the empty
        // list is returned.
        if (!iterator2.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Map.Entry first = (Map.Entry) iterator2.next();
        // Reached only with two or more entries; capacity equals the map size, so the list never
        // grows.
        if (iterator2.hasNext()) {
            ArrayList destination = new ArrayList(receiver.size());
            destination.add(new Pair(first.getKey(), first.getValue()));
            do {
                Map.Entry entry = (Map.Entry) iterator2.next();
                destination.add(new Pair(entry.getKey(), entry.getValue()));
            } while (iterator2.hasNext());
            return destination;
        }
        // Exactly one entry: {a=1} gives [(a, 1)].
        return CollectionsKt.listOf(new Pair<>(first.getKey(), first.getValue()));
    }
}
