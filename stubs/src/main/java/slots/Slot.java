package slots;

/**
 * Stand-in for kotlinx.coroutines' shared-flow slot, which the served library keeps internal;
 * the tree's merged utility object names it only for an empty array.
 */
public abstract class Slot {
}
