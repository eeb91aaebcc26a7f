/*
 * Inflates the activity_phone_code_login layout, or takes an already inflated root, and gives
 * typed access to its root LinearLayout and eight child views. bind resolves the eight IDs in a
 * fixed order, from btn_back to tv_code. It hands them to the private constructor only when all
 * are found, so each public field is non-null for the instance's life. The two inflate overloads
 * differ only in the parent they pass, and both return whatever bind returns.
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

public final class ActivityPhoneCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final and set once by the constructor, so it always refers to the view
   * that bind found for its ID.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPwd;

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

  private ActivityPhoneCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnPwd, @NonNull QMUIRoundLinearLayout btnStart, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull ImageView ivCodeClose,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPwd = btnPwd;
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
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is reached on
   * null and throws NullPointerException.
   */
  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, which bind needs; passing parent still
    // lets it build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_phone_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findViewById also matches rootView itself, and when an ID appears more than once it
      // returns the first match in the hierarchy.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      TextView btnPwd = rootView.findViewById(id);
      if (btnPwd == null) {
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

      return new ActivityPhoneCodeLoginBinding((LinearLayout) rootView, btnBack, btnPwd, btnStart,
          etCode, etPhone, ivClose, ivCodeClose, tvCode);
    }
    // Example: a layout with every ID except iv_code_close passes six checks and breaks at the
    // seventh, and the thrown message names iv_code_close; tv_code is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
