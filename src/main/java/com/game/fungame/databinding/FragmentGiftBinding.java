/*
 * Gives typed access to the views of the fragment_gift layout, whose root is a ConstraintLayout.
 * The inflate overloads build the tree and hand its root to bind. bind finds seven views by id
 * plus one included layout, and wraps the include in its own PopupWithdrawlalTaskBinding so its
 * contents are reached through includePopup. bind returns a complete binding or throws, so no
 * field of an instance is null.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWithdrawals;

  @NonNull
  public final RecyclerView exchangeRv;

  @NonNull
  public final ImageView imgRecord;

  /**
   * Holds a nested binding rather than a View; it is built inside bind from the included layout's
   * root.
   */
  @NonNull
  public final PopupWithdrawlalTaskBinding includePopup;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView tvChoostAmount;

  @NonNull
  public final TextView tvRewardDiamond;

  @NonNull
  public final TextView tvRewardDollar;

  private FragmentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWithdrawals, @NonNull RecyclerView exchangeRv,
      @NonNull ImageView imgRecord, @NonNull PopupWithdrawlalTaskBinding includePopup,
      @NonNull RecyclerView taskRv, @NonNull TextView tvChoostAmount,
      @NonNull TextView tvRewardDiamond, @NonNull TextView tvRewardDollar) {
    this.rootView = rootView;
    this.btnWithdrawals = btnWithdrawals;
    this.exchangeRv = exchangeRv;
    this.imgRecord = imgRecord;
    this.includePopup = includePopup;
    this.taskRv = taskRv;
    this.tvChoostAmount = tvChoostAmount;
    this.tvRewardDiamond = tvRewardDiamond;
    this.tvRewardDollar = tvRewardDollar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View is the layout root. parent, if given, only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // On the first failed lookup, control breaks out of this block with id still set to that
    // view's id, which the code after the block reports.
    missingId: {
      id = R.id.btn_withdrawals;
      AppCompatTextView btnWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawals == null) {
        break missingId;
      }

      id = R.id.exchange_rv;
      RecyclerView exchangeRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRv == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.include_popup;
      // The include is looked up as a plain View because only its root id is checked here; its
      // inner views are left to PopupWithdrawlalTaskBinding.bind.
      View includePopup = ViewBindings.findChildViewById(rootView, id);
      if (includePopup == null) {
        break missingId;
      }
      // The nested bind runs at once, before task_rv and the later views are checked, so anything
      // it throws surfaces ahead of their missing-view errors.
      PopupWithdrawlalTaskBinding binding_includePopup = PopupWithdrawlalTaskBinding.bind(includePopup);

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.tv_choost_amount;
      TextView tvChoostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoostAmount == null) {
        break missingId;
      }

      id = R.id.tv_reward_diamond;
      TextView tvRewardDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiamond == null) {
        break missingId;
      }

      id = R.id.tv_reward_dollar;
      TextView tvRewardDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDollar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, to the constructor; the cast requires
      // a ConstraintLayout root.
      return new FragmentGiftBinding((ConstraintLayout) rootView, btnWithdrawals, exchangeRv,
          imgRecord, binding_includePopup, taskRv, tvChoostAmount, tvRewardDiamond, tvRewardDollar);
    }
    // getResourceName converts the failing id into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
