/*
 * Binds two row types from PopularBean: games (type 0) with rounded images, text and a play or
 * claim button, and ad slots (type 1) that get an attach listener. While a row is bound, convert
 * can also ask the owner for more data when binding reaches a row near the end. The showPlayButton
 * flag comes from remote config. It decides whether the play and claim controls appear at all.
 */
package com.game.fungame.module.Discover

import ads.AdAttachListener
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.PopularBean
import com.game.fungame.util.DialogUtil
import app.core.RemoteConfig
import kotlin.math.max

class PopularAdapter(private var fragment: Fragment) :
    BaseMultiItemQuickAdapter<PopularBean, BaseViewHolder>(arrayListOf()), LoadMoreModule {

    /**
     * Called at most once until isLoadingMore is cleared again. Nothing in convert resets that
     * flag, so the owner has to.
     */
    var onLoadMore: (() -> Unit)? = null
    /**
     * While this stays 0, the load-more request is never made.
     */
    var page = 0
    var isLoadingMore = false  // 防止重复加载
    var scrollState = 0
    /**
     * Read once when the adapter is built, so a later config change needs a new adapter.
     */
    private val showPlayButton: Boolean =
        RemoteConfig.getInstance().getBoolean("btn_play_visible")
    private var preloadOffset: Int = 3  // 预加载的偏移量

    init {
        addItemType(0, R.layout.item_hot)
        addItemType(1, R.layout.item_ads)
        addChildClickViewIds(R.id.ll_play)
    }

    override fun convert(holder: BaseViewHolder, item: PopularBean) {
        val position = holder.layoutPosition
        // With 20 items and an offset of 3, the request fires when row 16 is bound. With 3 or
        // fewer items, it fires on row 0.
        if (onLoadMore != null && position == max(itemCount - 1 - preloadOffset, 0)) {
            if (page != 0 && !isLoadingMore) {
                isLoadingMore = true
                onLoadMore?.invoke()  // 请求加载更多数据
            }
        }
        when (item.itemType) {
            0 -> {
                val dataDTO = item.dataDTO
                // Paths without an http prefix get the fixed CDN host put in front of them.
                val iconUrl =
                    if (dataDTO.icon.startsWith("http")) dataDTO.icon else null
                        ?: "https://cdn.gameassets.example/${dataDTO.icon}"
                val imageUrl = if (dataDTO.imagesUrl.startsWith("http")) dataDTO.imagesUrl else null
                    ?: "https://cdn.gameassets.example/${dataDTO.imagesUrl}"
                holder.setVisible(R.id.ll_play, showPlayButton)
                val ivImage: ImageView = holder.getView(R.id.iv_image)
                // The loading indicator is hidden only once the image has arrived.
                loadImage(fragment, imageUrl, ivImage) { drawable ->
                    holder.setGone(R.id.loading, true)
                    ivImage.setImageDrawable(drawable)
                }
                val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
                loadImage(fragment, iconUrl, ivIcon) { drawable ->
                    holder.setGone(R.id.loading2, true)
                    ivIcon.setImageDrawable(drawable)
                }
                holder.setText(R.id.tv_title, dataDTO.gameName)
                holder.setText(R.id.tv_desc, dataDTO.description)
                holder.setText(R.id.tv_rate, dataDTO.totalCoinsReward.toString())
                if (showPlayButton) {
                    // The claim badge replaces the play button and pulses while a reward can be
                    // claimed.
                    holder.setVisible(R.id.ll_received, item.isCanClaimReward)
                    holder.setVisible(R.id.ll_play, !item.isCanClaimReward)
                    if (item.isCanClaimReward) {
                        DialogUtil.getInstance()
                            .createScaleAnimator(holder.getView(R.id.ll_received)).start()
                    }
                }
            }

            else -> {
                val container = holder.getView<ViewGroup>(R.id.ad_container)
                // The listener is kept in the tag so that a recycled holder drops its old one
                // before adding a new one. Otherwise listeners would pile up on the same
                // container.
                container.tag?.let {
                    if (it is View.OnAttachStateChangeListener) {
                        container.removeOnAttachStateChangeListener(it)
                    }
                }
                val listener = AdAttachListener(container)
                container.addOnAttachStateChangeListener(listener)
                container.tag = listener
            }
        }
    }

    // 加载图片的逻辑
    private fun loadImage(
        fragment: Fragment,
        url: String,
        view: ImageView,
        onReady: (Drawable) -> Unit
    ) {
        // Images skip the memory cache but are kept on disk, and are cropped to corners of radius
        // 20 pixels.
        Glide.with(fragment).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(DrawableTarget(view, onReady))
    }

    // 内部类，处理图片加载完成后的回调
    private class DrawableTarget(
        view: ImageView,
        private val onReady: (Drawable) -> Unit
    ) : ImageViewTarget<Drawable>(view) {
        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable>?
        ) {
            // The drawable is set here directly. This is needed because setResource below does
            // nothing, so the default path never sets the image.
            setDrawable(resource)
            onReady(resource)
        }

        // 图片已在 onResourceReady 中设置
        override fun setResource(resource: Drawable?) {

        }
    }
}
