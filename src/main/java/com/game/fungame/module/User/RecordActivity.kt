/*
 * Shows either the user's coin records or withdrawal records, chosen by the "record" intent extra,
 * under a native ad. initView sets up the title bar and the RecyclerView with a RecordAdapter. It
 * then shows a loading empty view and a wait dialog, fetches the records and hands the list to the
 * adapter, which picks a row layout from each item's own type. The adapter reads statusArr to
 * label withdrawal statuses. onDestroy removes the ad by the same placement string that initView
 * used to show it.
 */
package com.game.fungame.module.User

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.RecordBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.ActivityRecordBinding
import com.game.fungame.module.ad.AdLoader
import app.core.AdAnalytics

class RecordActivity : BaseActivity<ViewBinding>() {

    /**
     * Four labels in the order RecordAdapter expects: status 1 maps to index 0, up to status 4 at
     * index 3.
     */
    val statusArr: Array<String> by lazy {
        arrayOf(
            getString(R.string.apply_status_0),
            getString(R.string.apply_status_7),
            getString(R.string.apply_status_1),
            getString(R.string.apply_status_2)
        )
    }

    /**
     * Any value other than 1, including a missing extra (default 0), puts the screen in withdrawal
     * mode for events, the request type and analytics.
     */
    val gameRecordType: Int by lazy { intent.getIntExtra("record", 0) }

    val adapter: BaseMultiItemQuickAdapter<RecordBean, BaseViewHolder> by lazy { RecordAdapter(this) }

    override fun initView() {
        AdLoader.getInstance().showNativeAd((binding as ActivityRecordBinding).adContainer, "na_place_record")

        AdAnalytics.postEvent(if (gameRecordType == 1) "p_coin_record" else "p_withdraw_record")
        (binding as ActivityRecordBinding).titleBar.title.setText(getString(R.string.accessibility_image_button_1))
        (binding as ActivityRecordBinding).titleBar.back.setOnClickListener { finish() }
        (binding as ActivityRecordBinding).recordRv.setHasFixedSize(true)
        (binding as ActivityRecordBinding).recordRv.setAdapter(adapter)
        // This loading layout stays as the empty view until setList supplies items, so an empty
        // result keeps showing it.
        adapter.setEmptyView(R.layout.layout_loading)

        showWaitDialog()
        // The server keeps coin records as type 1 and withdrawals as type 2.
        HttpUtil.getInstance().getRecord(if (gameRecordType == 1) 1 else 2) { list ->
            adapter.setList(list)
            // The wait dialog opened just before the request is closed only here, after the list
            // is set.
            dismissWaitDialog()
        }
    }

    override fun onDestroy() {
        // drop the native ad that was shown on this screen
        AdLoader.getInstance().removeNativeAds { nativeAd -> nativeAd.adPlacement == "na_place_record" }

        super.onDestroy()
    }

    override fun onBackPressed() {
        // The event name follows the same rule as the request: 1 means coins, anything else means
        // withdrawals.
        AdAnalytics.postEvent(if (gameRecordType == 1) "c_b_crecord_back2home" else "c_b_withdraw_back2home")
        super.onBackPressed()
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityRecordBinding.inflate(layoutInflater)
    }
}
