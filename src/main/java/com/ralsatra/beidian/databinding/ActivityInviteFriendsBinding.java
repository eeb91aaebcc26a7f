/*
 * Binds the activity_invite_friends layout, a RelativeLayout root holding a refresh container, a
 * RecyclerView, a top bar, several copy and share buttons and text fields, into twenty-one public
 * final fields. inflate builds the tree and passes its root to bind; bind resolves each child by
 * id in declaration order and constructs the binding only if all are found, throwing on the first
 * one missing. rlBg is not looked up: it is the root itself, so rlBg and getRoot return the same
 * object.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qy.core.weiget.ComTopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 邀请拉新首页
 * */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object in rlBg, so both refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout btnCopyCode;

  @NonNull
  public final QMUIRoundLinearLayout btnCopyLine;

  @NonNull
  public final QMUIRoundLinearLayout btnGeneratePoster;

  @NonNull
  public final QMUIRoundButton btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final QMUILinearLayout llInviteList;

  @NonNull
  public final QMUILinearLayout llLinkCode;

  @NonNull
  public final QMUILinearLayout llMyInvite;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Alias of rootView rather than a looked-up child, so any change made through it applies to the
   * screen's root.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvName;

  /**
   * Takes rootView and rlBg as separate parameters even though bind passes the same reference for
   * both.
   */
  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundLinearLayout btnCopyCode, @NonNull QMUIRoundLinearLayout btnCopyLine,
      @NonNull QMUIRoundLinearLayout btnGeneratePoster, @NonNull QMUIRoundButton btnShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull QMUIRadiusImageView ivHead,
      @NonNull LinearLayout llBtn, @NonNull QMUILinearLayout llInviteList,
      @NonNull QMUILinearLayout llLinkCode, @NonNull QMUILinearLayout llMyInvite,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlBg,
      @NonNull RecyclerView rvView, @NonNull ComTopBarLayout topBar, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvInviteCount, @NonNull TextView tvLine,
      @NonNull TextView tvMyInvite, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.btnCopyLine = btnCopyLine;
    this.btnGeneratePoster = btnGeneratePoster;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llBtn = llBtn;
    this.llInviteList = llInviteList;
    this.llLinkCode = llLinkCode;
    this.llMyInvite = llMyInvite;
    this.refresh = refresh;
    this.rlBg = rlBg;
    this.rvView = rvView;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvInviteCount = tvInviteCount;
    this.tvLine = tvLine;
    this.tvMyInvite = tvMyInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens separately so bind receives
    // the inflated root and not the parent, which inflate would return if attach were true. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null lookup leaves the block early with id set to that view's id; falling through
    // to the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.btn_copy_code;
      QMUIRoundLinearLayout btnCopyCode = rootView.findViewById(id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btn_copy_line;
      QMUIRoundLinearLayout btnCopyLine = rootView.findViewById(id);
      if (btnCopyLine == null) {
        break missingId;
      }

      id = R.id.btn_generate_poster;
      QMUIRoundLinearLayout btnGeneratePoster = rootView.findViewById(id);
      if (btnGeneratePoster == null) {
        break missingId;
      }

      id = R.id.btn_share;
      QMUIRoundButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_invite_list;
      QMUILinearLayout llInviteList = rootView.findViewById(id);
      if (llInviteList == null) {
        break missingId;
      }

      id = R.id.ll_link_code;
      QMUILinearLayout llLinkCode = rootView.findViewById(id);
      if (llLinkCode == null) {
        break missingId;
      }

      id = R.id.ll_my_invite;
      QMUILinearLayout llMyInvite = rootView.findViewById(id);
      if (llMyInvite == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root view itself is the background layout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // By this point the root has already been cast to RelativeLayout for rlBg, so a root of
      // another type throws ClassCastException before rv_view and the later lookups run, but only
      // if the twelve earlier views were found; a missing earlier view is reported as a missing id
      // instead.
      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; three QMUIRoundLinearLayout,
      // three QMUILinearLayout and six TextView parameters share types, so swapping neighbours
      // would still compile but bind the wrong views.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, btnCopyCode, btnCopyLine,
          btnGeneratePoster, btnShare, ivBack, ivBg, ivHead, llBtn, llInviteList, llLinkCode,
          llMyInvite, refresh, rlBg, rvView, topBar, tvCode, tvDate, tvInviteCount, tvLine,
          tvMyInvite, tvName);
    }
    // Resolves the failing id to its resource name, for example naming tv_name if only the last
    // lookup failed, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
