package app.peldero

import com.game.fungame.data.bean.NativeAdEntity

// Orders native ads by revenue, highest first
class RevenueComparator<T> : Comparator<T> {
    override fun compare(entity1: T, entity2: T): Int {
        // Swapped arguments give descending order. An element that is not a NativeAdEntity throws
        // ClassCastException.
        return compareValues((entity2 as NativeAdEntity).revenue, (entity1 as NativeAdEntity).revenue)
    }
}
