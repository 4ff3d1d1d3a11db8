/*
 * Home-screen overlay with two diamond and two gold icons that bob up and down while the view is
 * attached and open a reward dialog when tapped. The constructor inflates the layout, adds it as a
 * child and gives each icon a click listener that receives this view. collectDiamonds and
 * collectGold are the reward entry points, and each checks the daily collect limit through
 * RewardUtils before showing the dialog. Both reward configs are looked up when the view is
 * created, from types 38 and 37.
 */
package com.game.fungame.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.fungame.R;
import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.databinding.ViewHomeFloatGoldDiamondsBinding;
import com.game.fungame.module.GameDetail.GameSpinActivity;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.safedk.android.utils.Logger;

import floating.DiamondClickListener1;
import floating.DiamondClickListener2;
import floating.DiamondCollectType;
import floating.GoldClickListener1;
import floating.GoldClickListener2;
import floating.GoldCollectType;

import app.core.RewardUtils;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import toast.ToastUtil;

public class FloatGoldDiamonds extends ConstraintLayout {

    /**
     * Zero fills the unused amount slot of showGoldFloatDialog: the second amount in
     * collectDiamonds and the first in collectGold.
     */
    public static final int DEFAULT_VALUE = 0;
    //钻石收集的地方
    // 得到数据
    public LoginBean.DataDTO.ConfigDTO diamondConfig = RewardUtils.findConfigByType(38);
    // 得到数据
    public LoginBean.DataDTO.ConfigDTO goldConfig = RewardUtils.findConfigByType(37);


    public ViewHomeFloatGoldDiamondsBinding binding;

    public FloatGoldDiamonds(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with a null parent drops the layout root's own layout params, so addView
        // applies default ones.
        binding = ViewHomeFloatGoldDiamondsBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_home_float_gold_diamonds, null));
        addView(binding.getRoot());


        binding.floatViewDiamonds1.setOnClickListener(new DiamondClickListener1(this));
        // 设置点击事件
        binding.floatViewDiamonds2.setOnClickListener(new DiamondClickListener2(this));


        //金币
        binding.floatViewGold1.setOnClickListener(new GoldClickListener1(this));
        binding.floatViewGold2.setOnClickListener(new GoldClickListener2(this));
    }

    public void collectDiamonds() {
        // Config may still be missing after construction; one retry, then the tap does nothing.
        if (diamondConfig == null) {
            Logger2.log("null == diamondConfigData");
            // 得到数据
            diamondConfig = RewardUtils.findConfigByType(38);
            if (diamondConfig == null) {
                return;
            }
        }
        // Daily limit is tracked under the USER_COLLECT_DIAMOND_TIMES key; when it is used up, a
        // toast replaces the dialog.
        boolean state = RewardUtils.isTimesExhausted(diamondConfig, "USER_COLLECT_DIAMOND_TIMES");
        if (state) {
            ToastUtil.show(getContext().getString(R.string.no_timer_today));
            return;
        }
        // Exceptions are swallowed, so a failing lookup or dialog shows nothing to the user.
        try {
            // 获取当前值
            int multiples = diamondConfig.getMultiples();
            int coinsValue = RewardUtils.getCoinsValue(38);

            DialogUtil.Holder holder = DialogUtil.Holder.HOLDER;
            DialogUtil.Holder.INSTANCE.showGoldFloatDialog(diamondConfig, coinsValue, DEFAULT_VALUE, multiples, DiamondCollectType.INSTANCE);
        } catch (Exception ignored) {
        }
    }


    /**
     * Cancels any animator already stored on the view, so repeated attaches never leave two
     * animators moving the same view.
     */
    public final void startFloating(View view) {
        stopFloating(view);
        // translationY goes from 10 to -12 px in 1000 ms and back, so one full bob takes 2000 ms
        // and spans 22 px.
        ObjectAnimator floatAnimator = ObjectAnimator.ofFloat(view, "translationY", 10f, -12f);
        floatAnimator.setDuration(1000);
        floatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        floatAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        floatAnimator.start();
        // stopFloating finds the animator again through the tag; any other tag set on these views
        // would be replaced.
        view.setTag(floatAnimator);
    }

    public final void stopFloating(View view) {
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            ObjectAnimator floatAnimator = (ObjectAnimator) tag;
            // Detaches the animator from the view before cancelling it.
            floatAnimator.setTarget(null);
            floatAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 启动浮动动画
        startFloating(binding.floatViewDiamonds1);
        startFloating(binding.floatViewDiamonds2);
        startFloating(binding.floatViewGold1);
        startFloating(binding.floatViewGold2);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super, so the endless animators don't keep running after the view leaves
        // the window.
        stopFloating(binding.floatViewDiamonds1);
        stopFloating(binding.floatViewDiamonds2);
        stopFloating(binding.floatViewGold1);
        stopFloating(binding.floatViewGold2);
        super.onDetachedFromWindow();
    }

    public void collectGold(ImageView diamonds1Image) {
        // goldConfig is the value found at construction, with no second lookup.
        boolean isOverGoldsTimes = RewardUtils.isTimesExhausted(goldConfig, "USER_COLLECT_GOLDS_TIMES");
        if (isOverGoldsTimes) {
            Logger2.log("isOverGoldsTimes");
            // Takes the string from the dialog library's top activity, not from this view's
            // context.
            ToastUtil.show(BaseDialog.getTopActivity().getString(R.string.no_timer_today));
            return;
        }
        // Once the gold threshold is reached, a tap opens GameSpinActivity instead of the dialog.
        boolean is = RewardUtils.isGoldenThresholdReached();
        if (is) {
            Logger2.log("isNeed2GoneGold");
            Context context = getContext();
            Intent intent = new Intent(getContext(), GameSpinActivity.class);
            Intrinsics.checkNotNullParameter(context, "context");
            safedkStartActivity(context, intent);
            return;
        }
        try {
            // 获取当前值
            int diamonds = Integer.parseInt(goldConfig.getDiamonds());
            int multiples = goldConfig.getMultiples();
            DialogUtil.Holder holder = DialogUtil.Holder.HOLDER;
            DialogUtil.Holder.INSTANCE.showGoldFloatDialog(goldConfig, DEFAULT_VALUE, diamonds, multiples, GoldCollectType.INSTANCE);
        } catch (Exception ignored) {
        }
    }

    /** Drops the click listeners, so the views no longer hold this overlay's callbacks. */
    public void cleanup() {
        binding.floatViewDiamonds1.setOnClickListener(null);
        binding.floatViewDiamonds2.setOnClickListener(null);
        binding.floatViewGold1.setOnClickListener(null);
        binding.floatViewGold2.setOnClickListener(null);
    }

    /**
     * A null intent is ignored, but the log line is written before that check.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


}
