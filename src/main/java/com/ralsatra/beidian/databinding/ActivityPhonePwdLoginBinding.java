/*
 * Binds the activity_phone_pwd_login layout: it either inflates the layout or accepts an inflated
 * root, and exposes the root LinearLayout plus eight child views as final public fields. Both
 * inflate paths delegate to bind, which searches for each ID once and stops at the first absent
 * one. It calls the private constructor only when none is absent. Callers then reach views through
 * the fields instead of repeated findViewById calls, and getRoot supplies the root itself.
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

public final class ActivityPhonePwdLoginBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept as its LinearLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPwdClose;

  @NonNull
  public final TextView tvForget;

  private ActivityPhonePwdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCode, @NonNull QMUIRoundLinearLayout btnStart,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivClose,
      @NonNull ImageView ivPwdClose, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnStart = btnStart;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.ivPwdClose = ivPwdClose;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root is returned detached and without parent-built
   * LayoutParams.
   */
  @NonNull
  public static ActivityPhonePwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonePwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, because true would make inflate return the parent rather
    // than the new root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_phone_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonePwdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_start;
      QMUIRoundLinearLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The generic findViewById casts to the declared type, so a view with ID et_phone that is
      // not an EditText throws ClassCastException here rather than being reported as a missing
      // view.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pwd_close;
      ImageView ivPwdClose = rootView.findViewById(id);
      if (ivPwdClose == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      return new ActivityPhonePwdLoginBinding((LinearLayout) rootView, btnBack, btnCode, btnStart,
          etPhone, etPwd, ivClose, ivPwdClose, tvForget);
    }
    // getResourceName turns the failed integer ID into a readable name; for example, a missing
    // iv_pwd_close after six successful lookups gives a message ending in id/iv_pwd_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
