/*
 * Holds typed, final references to seven views of one inflated layout. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required id in a fixed order
 * and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, so a constructed binding never holds a null
 * view.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityForgetLoginPwdBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only access, and it returns the root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeClose;

  @NonNull
  public final TextView tvCode;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityForgetLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull QMUIRoundLinearLayout btnStart, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivCodeClose, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivCodeClose = ivCodeClose;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that. Passing attachToParent
    // true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forget_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetLoginPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_start;
      QMUIRoundLinearLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code_close;
      ImageView ivCodeClose = rootView.findViewById(id);
      if (ivCodeClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityForgetLoginPwdBinding((LinearLayout) rootView, btnBack, btnStart, etCode,
          etPhone, ivClose, ivCodeClose, tvCode);
    }
    // Reached only through a break, so id still holds the lookup that failed. If et_code is
    // missing, id is R.id.et_code and getResourceName returns its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
