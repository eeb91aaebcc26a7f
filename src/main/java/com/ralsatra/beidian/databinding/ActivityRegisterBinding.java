/*
 * Gives typed access to the nine named child views of the activity_register layout, including two
 * EditText inputs and two QMUI round buttons. inflate creates the tree and then delegates to bind.
 * bind resolves each id with findViewById in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first id not found. The resulting object only holds
 * references; it adds no listeners and changes no view state.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundButton btnBoy;

  @NonNull
  public final QMUIRoundButton btnGirl;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeClose;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull QMUIRoundButton btnBoy, @NonNull QMUIRoundButton btnGirl,
      @NonNull QMUIRoundLinearLayout btnStart, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull ImageView ivCodeClose,
      @NonNull QMUIRadiusImageView ivHead) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBoy = btnBoy;
    this.btnGirl = btnGirl;
    this.btnStart = btnStart;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivCodeClose = ivCodeClose;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree with a null parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own LinearLayout root instead of
    // parent; attaching is done just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With true and a null parent this addView call throws, so callers that want the view attached
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; a view of another type reaches the cast in
   * the return and throws ClassCastException even when all ids are found.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // btn_back is checked first, so a tree missing both it and iv_head reports btn_back.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_boy;
      QMUIRoundButton btnBoy = rootView.findViewById(id);
      if (btnBoy == null) {
        break missingId;
      }

      id = R.id.btn_girl;
      QMUIRoundButton btnGirl = rootView.findViewById(id);
      if (btnGirl == null) {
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

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Every local here is non-null, because any failed lookup leaves the block before this line.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnBack, btnBoy, btnGirl,
          btnStart, etCode, etName, ivClose, ivCodeClose, ivHead);
    }
    // The numeric id from the last assignment is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
