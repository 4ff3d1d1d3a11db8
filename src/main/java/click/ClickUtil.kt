package click

/** Time of the last accepted tap, shared by every guarded button so quick repeats are ignored. */
object ClickUtil {
    @JvmField
    var lastClickTime = 0L
}
