/*
 * Builds new insertion-ordered sets from an existing one without changing it. One method removes
 * the first element equal to a value, the others add a single value or every element of an
 * iterable. Each presizes a LinkedHashSet through the map-capacity helper so the copy fits its
 * expected element count.
 */
package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetsKt {
    public static final <T> Set<T> minus(Set<? extends T> receiver, T element) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Collection destination = new LinkedHashSet(MapsKt.mapCapacity(receiver.size()));
        // Set elements are distinct, so skipping only the first match removes exactly that
        // element: {1, 2, 3} minus 2 gives {1, 3}, and a missing value gives a plain copy.
        boolean isFind = false;
        for (Object item : receiver) {
            boolean isFindMiss = true;
            // 如果 isFind 为 false, 且集合中存在 element
            if (!isFind && Intrinsics.areEqual(item, element)) {
                isFind = true;
                isFindMiss = false;
            }
            if (isFindMiss) {
                destination.add(item);
            }
        }
        // 返回新创建的集合
        return (Set<T>) destination;
    }

    public static final <T> Set<T> plus(Set<? extends T> receiver, Object element) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Capacity reserves one extra slot for the new element; if that element is already
        // present, the result equals a copy.
        Collection collection = new LinkedHashSet(MapsKt.mapCapacity((receiver.size() + 1)));

        // 将当前集合的所有元素添加到新集合中
        collection.addAll(receiver);
        // 添加元素到集合中
        collection.add(element);
        // 返回新创建的集合
        return (Set<T>) collection;
    }

    public static final <T> Set<T> plus(Set<? extends T> receiver, Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The size is known only for Collection inputs.
        Integer numCollectionSizeOrNull = elements instanceof Collection ? ((Collection) elements).size() : null;
        // Other iterables are estimated at twice the receiver's size: a receiver of 3 plus a list
        // of 2 asks for capacity 5, while plus a non-collection iterable asks for 6.
        int capacity = MapsKt.mapCapacity(numCollectionSizeOrNull != null ? receiver.size() + numCollectionSizeOrNull : receiver.size() * 2);

        Collection collection = new LinkedHashSet(capacity);
        collection.addAll(receiver);
        // Elements already present are dropped by the set and keep their earlier position.
        CollectionsKt.addAll(collection, elements);

        Set<T> mutableSet = (Set<T>) collection;

        return mutableSet;
    }
}
