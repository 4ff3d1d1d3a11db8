/*
 * Fills the rank dialog from an optional RankBean.DataDTO. When data is present, it drives the
 * badge animation, looks up the badge and country images by resource name, loads the avatar
 * through Glide, and shows the coin balance and name. Tapping the parent view dismisses the
 * dialog, with or without data.
 */
package com.game.fungame.util

import android.view.View
import com.bumptech.glide.Glide
import com.game.fungame.R
import com.game.fungame.data.bean.RankBean
import com.game.fungame.databinding.LayoutRankDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.core.AppUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class RankDialogCallback(private val rankData: RankBean.DataDTO?) :
    OnBindView<CustomDialog>(R.layout.layout_rank_dialog) {
    override fun onBind(customDialog: CustomDialog, v: View) {
        val binding = LayoutRankDialogBinding.bind(v)
        rankData?.let {
            // A badge of 0 or below stops the animation; any positive badge plays it.
            if (it.badge <= 0) {
                binding.animationView.cancelAnimation()
            } else {
                binding.animationView.playAnimation()
            }
            // The badge number forms the mipmap name, so badge 3 looks up icon_brand_3;
            // getIdentifier returns 0 when no such resource exists.
            val brandIcon = AppUtils.getApplication().resources.getIdentifier(
                "icon_brand_" + it.badge,
                "mipmap",
                AppUtils.getApplication().packageName
            )
            binding.rankDialogBrand.setImageResource(brandIcon)
            // The lowercased country code is used as a drawable name, so a code of US looks up us.
            val icBrandCountry = AppUtils.getApplication().resources.getIdentifier(
                it.countryCode.lowercase(),
                "drawable",
                AppUtils.getApplication().packageName
            )
            binding.rankDialogCountry.setImageResource(icBrandCountry)
            Glide.with(v.context).load("https://cdn.avatars.example/" + it.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_user_empty).into(
                    binding.rankDialogIcon
                )
            binding.rankDialogDiamond.text = it.coinsBalance.toString()
            binding.rankDialogName.text = it.name

        }

        binding.rankDialogParent.setOnClickListener {
            customDialog.dismiss()
        }


    }
}
