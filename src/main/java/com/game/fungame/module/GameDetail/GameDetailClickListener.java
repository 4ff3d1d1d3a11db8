/*
 * Shared click handler whose integer type picks the behaviour. Type 0 treats the target as a
 * PlayGameActivity and offers the game reward once its task progress bar is full. Any other type
 * passes the click to WebFragment.onRefreshClick. The target is held as Object, so the type and
 * the target's class must match or the cast throws ClassCastException.
 */
package com.game.fungame.module.GameDetail;

import android.view.View;

import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.databinding.ActivityPlayGameBinding;
import com.game.fungame.util.DialogUtil;
import com.game.fungame.web.ui.WebFragment;

import click.ClickUtil;

import app.core.AdAnalytics;
import app.core.RewardUtils;

import logging.Logger2;

public final class GameDetailClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public GameDetailClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlayGameActivity activity = (PlayGameActivity) this.target;
                // Nothing happens until progress reaches the bar's maximum. For example, 100 of
                // 100 goes on, while at 99 the click is dropped silently.
                if (((ActivityPlayGameBinding) activity.getBinding()).taskProgress.getProgress() >= ((ActivityPlayGameBinding) activity.getBinding()).taskProgress.getMax()) {
                    // Clicks within 500 ms of the last accepted one are ignored
                    boolean fastClick = false;
                    // The timestamp lives in a static field on ClickUtil and is only updated when
                    // a click is accepted. In a burst of rapid clicks only the first gets through.
                    if (System.currentTimeMillis() - ClickUtil.lastClickTime < 500) {
                        Logger2.log("isFastClick");
                        fastClick = true;
                    } else {
                        ClickUtil.lastClickTime = System.currentTimeMillis();
                    }
                    if (!fastClick) {
                        AdAnalytics.INSTANCE.postEvent("c_b_playing_reward");
                        // The type 8 config is looked up once and the same object goes to both the
                        // dialog and ClaimRewardAction. ResetRewardTimerAction is the other
                        // callback.
                        LoginBean.DataDTO.ConfigDTO findConfigByType = RewardUtils.findConfigByType(8);
                        DialogUtil.DialogUtilHolder.instance.showGameRewardDialog(findConfigByType, 0L, "play_game_reward_dialog_dismiss",
                                new ResetRewardTimerAction(activity), new ClaimRewardAction(activity, findConfigByType));
                    }
                }
                return;
            default:
                WebFragment.onRefreshClick((WebFragment) this.target, view);
                return;
        }
    }
}
