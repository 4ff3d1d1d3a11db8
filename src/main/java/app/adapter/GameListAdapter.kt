package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The app's BRVAH list adapter: one item layout, items of any bean type, each subclass casts the
 * item in convert.
 */
@Suppress("UNCHECKED_CAST")
abstract class GameListAdapter(layoutResId: Int, list: MutableList<*>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, list as MutableList<Any>?)
