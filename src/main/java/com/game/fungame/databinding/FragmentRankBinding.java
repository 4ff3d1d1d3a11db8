/*
 * Binds the fragment_rank layout to eleven typed fields, each a view found by id beneath a
 * ConstraintLayout root. Both inflate overloads build the tree and call bind. bind checks each id
 * in a fixed order and either constructs the binding with all eleven views or throws a
 * NullPointerException naming the first one it could not find. No field points at the root, so
 * getRoot is the only way to reach it.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialCardView myRank;

  @NonNull
  public final ImageView myRankCountry;

  @NonNull
  public final TextView myRankDiamond;

  /**
   * Typed as CircleImageView, so the view at my_rank_icon must be that class, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView myRankIcon;

  @NonNull
  public final TextView myRankName;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every argument.
   */
  private FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView date, @NonNull MaterialCardView myRank, @NonNull ImageView myRankCountry,
      @NonNull TextView myRankDiamond, @NonNull CircleImageView myRankIcon,
      @NonNull TextView myRankName, @NonNull ImageView rank, @NonNull TextView rankNum,
      @NonNull RecyclerView rankRv, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.myRank = myRank;
    this.myRankCountry = myRankCountry;
    this.myRankDiamond = myRankDiamond;
    this.myRankIcon = myRankIcon;
    this.myRankName = myRankName;
    this.rank = rank;
    this.rankNum = rankNum;
    this.rankRv = rankRv;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams from a
    // container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; parent is used only for layout parameters, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still identifies the view that
    // failed.
    int id;
    // Each lookup breaks out of this labeled block on null. The only other way out is the return,
    // so the code after the block runs only when a view was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.my_rank;
      MaterialCardView myRank = ViewBindings.findChildViewById(rootView, R.id.my_rank);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.my_rank_country;
      ImageView myRankCountry = ViewBindings.findChildViewById(rootView, R.id.my_rank_country);
      if (myRankCountry == null) {
        break missingId;
      }

      id = R.id.my_rank_diamond;
      TextView myRankDiamond = ViewBindings.findChildViewById(rootView, R.id.my_rank_diamond);
      if (myRankDiamond == null) {
        break missingId;
      }

      id = R.id.my_rank_icon;
      CircleImageView myRankIcon = ViewBindings.findChildViewById(rootView, R.id.my_rank_icon);
      if (myRankIcon == null) {
        break missingId;
      }

      id = R.id.my_rank_name;
      TextView myRankName = ViewBindings.findChildViewById(rootView, R.id.my_rank_name);
      if (myRankName == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = ViewBindings.findChildViewById(rootView, R.id.rank);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_num;
      TextView rankNum = ViewBindings.findChildViewById(rootView, R.id.rank_num);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.rank_rv;
      RecyclerView rankRv = ViewBindings.findChildViewById(rootView, R.id.rank_rv);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.smartFreshLayout;
      SmartRefreshLayout smartFreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartFreshLayout);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so an absent child is reported
      // before a wrong root type would be.
      return new FragmentRankBinding((ConstraintLayout) rootView, back, date, myRank, myRankCountry,
          myRankDiamond, myRankIcon, myRankName, rank, rankNum, rankRv, smartFreshLayout);
    }
    // For example, if back and date are found but my_rank is absent, id is R.id.my_rank. The
    // message then ends with that resource's full name in package:id/entry form, and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
