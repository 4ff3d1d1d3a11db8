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
import o1.t
import org.greenrobot.eventbus.ThreadMode
import w1.e_2
import we.c_2
import we.k_2

/**
 * All gift content arrives through the sticky initGift event; the screen reads no intent extras.
 */
class RedeemActivity : BaseActivity() {

    // receives the selected gift as a sticky event
    @k_2(sticky = true, threadMode = ThreadMode.MAIN)
    fun initGift(giftsDTO: LoginBean.DataDTO.GiftsDTO) {
        // The diamond balance given to the redeem listener is read from MMKV once, when the gift
        // arrives, not at click time.
        Glide.with(this)
            .load("https://cdn.giftshop.example/${giftsDTO.imageUrl}")
            .apply(e_2.t(t(20)))
            .into(object : x1.e_2<Drawable>((binding as ActivityRedeemBinding).icon) {
                override fun i(resource: Drawable?) {}
                // The loading view is hidden only in this override.
                override fun f(resource: Drawable, transition: y1.b_2<in Drawable>?) {
                    val drawable: Drawable = resource
                    j(drawable)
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
        c_2.b().k(this)
        AdAnalytics.postEvent("p_redeem")
        (binding as ActivityRedeemBinding).titleBar.title.setText(getString(R.string.diamond_mall))
        (binding as ActivityRedeemBinding).titleBar.back.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Pairs with the call in initView; both take this activity as the receiver.
        c_2.b().n(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Only system back posts this event; the title bar button finishes without one.
        AdAnalytics.postEvent("c_b_redeem_back2home")
        super.onBackPressed()
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityRedeemBinding.inflate(layoutInflater)
    }
}
