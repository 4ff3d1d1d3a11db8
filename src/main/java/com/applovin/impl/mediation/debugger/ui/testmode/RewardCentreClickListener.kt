package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import com.game.fungame.module.Exchange.ExchangeActivity
import com.game.fungame.module.Exchange.ExchangeFragment

/** Kind 1: the events tab's withdraw button opens the reward centre. */
class RewardCentreClickListener(val fragment: ExchangeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), ExchangeActivity::class.java))
    }
}
