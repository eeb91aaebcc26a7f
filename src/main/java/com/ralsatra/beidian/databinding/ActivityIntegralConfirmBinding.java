/*
 * Binds seventeen views of one inflated layout, with a LinearLayout root, to typed final fields.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up each required id in
 * a fixed order and calls the private constructor only once every lookup has succeeded. The first
 * lookup that returns null makes bind throw a NullPointerException carrying that id's resource
 * name. An instance therefore always holds all seventeen non-null views plus the root.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qy.core.weiget.ComTopBarLayout;

public final class ActivityIntegralConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  /**
   * Typed as plain View, so any view class under this id passes the lookup. The other fields
   * require their declared class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtIntegral;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityIntegralConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout btnConfirm, @NonNull View divider, @NonNull EditText edtIntegral,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llInput,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvCharge, @NonNull TextView tvCode,
      @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvSend, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.edtIntegral = edtIntegral;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llAmount = llAmount;
    this.llInput = llInput;
    this.topBar = topBar;
    this.tvCharge = tvCharge;
    this.tvCode = tvCode;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that. So attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_integral_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // These lookups run in a fixed sequence that stops at the first null. If tv_code and tv_tips
      // are both absent, only tv_code is reported, because it is checked first.
      id = R.id.btn_confirm;
      // findViewById infers its type from this variable. A view of another class under this id
      // throws ClassCastException here, not the NullPointerException below.
      QMUILinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      // A lookup typed View cannot fail on type, only on absence.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_integral;
      EditText edtIntegral = rootView.findViewById(id);
      if (edtIntegral == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityIntegralConfirmBinding((LinearLayout) rootView, btnConfirm, divider,
          edtIntegral, ivAvatar, ivBack, ivLogo, llAmount, llInput, topBar, tvCharge, tvCode,
          tvIntegral, tvName, tvNext, tvSend, tvTips, tvTitle);
    }
    // Only a break reaches here, leaving id as the lookup that returned null. If ll_input is
    // missing, id is R.id.ll_input and getResourceName yields its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
