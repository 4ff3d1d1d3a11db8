package slot

/** One cell of the slot panel's ring; the running light moves by focusing the cells in turn. */
interface PanelItem {
    fun setFocus(focused: Boolean)
}
