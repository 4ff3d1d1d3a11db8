/*
 * Shows one gift for redemption. The gift arrives as a sticky EventBus event once initView
 * registers the activity. initGift loads the gift image with Glide using rounded corners, and
 * hides the loading view when the image is ready. It fills in the name, the price (prefixed by the
 * apply_value string), the coin cost and the description. It also wires the redeem button to a
 * RedeemGiftClickListener, passing the diamond count read from MMKV at that moment. Because the
 * count is read only once, a later change to it is not seen by the button.
 */
package com.game.fungame.module.User

import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.ActivityRedeemBinding
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedeemActivity : BaseActivity<ViewBinding>() {

    // receives the selected gift as a sticky event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun initGift(giftsDTO: LoginBean.DataDTO.GiftsDTO) {
        Glide.with(this)
            .load("https://cdn.giftshop.example/${giftsDTO.imageUrl}")
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(object : ImageViewTarget<Drawable>((binding as ActivityRedeemBinding).icon) {
                // Left empty, so the target's normal assignment does nothing; the drawable is
                // applied in onResourceReady instead.
                override fun setResource(resource: Drawable?) {}
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val drawable: Drawable = resource
                    // Applying the drawable here also lets the same callback hide the loading
                    // indicator at the right moment.
                    setDrawable(drawable)
                    (binding as ActivityRedeemBinding).loading.setVisibility(View.GONE)
                    (binding as ActivityRedeemBinding).icon.setImageDrawable(drawable)
                }
            })
        (binding as ActivityRedeemBinding).name.setText(giftsDTO.name)
        (binding as ActivityRedeemBinding).price.setText(getString(R.string.apply_value) + giftsDTO.price)
        (binding as ActivityRedeemBinding).diamond.setText(giftsDTO.coins.toString())
        (binding as ActivityRedeemBinding).des.setText(giftsDTO.description)

        (binding as ActivityRedeemBinding).redeem.setOnClickListener(
            RedeemGiftClickListener(
                MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L),
                giftsDTO,
                this@RedeemActivity
            )
        )

    }

    override fun initView() {
        // A sticky event that was already posted is delivered during this call, so initGift runs
        // on the main thread right here.
        EventBus.getDefault().register(this)
        AdAnalytics.postEvent("p_redeem")
        (binding as ActivityRedeemBinding).titleBar.title.setText(getString(R.string.diamond_mall))
        (binding as ActivityRedeemBinding).titleBar.back.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Unregistering stops EventBus from holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        AdAnalytics.postEvent("c_b_redeem_back2home")
        super.onBackPressed()
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityRedeemBinding.inflate(layoutInflater)
    }
}
