/*
 * Collects typed references to the views of the activity_exchange_pwd layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in a fixed order, fails on the first one it cannot find, and only then calls the private
 * constructor. The three divider fields are kept as plain View, so the layout may use any widget
 * class for them.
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
import com.qy.core.weiget.ComTopBarLayout;

/**
 * getRoot returns the bound root narrowed to LinearLayout, the same object that was given to bind.
 */
public final class ActivityExchangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  /**
   * Typed as View, so any widget with this id satisfies the lookup, and no class check happens for
   * divider, divider2 or divider3.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every lookup has returned a view, so no argument is null.
   */
  private ActivityExchangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout btnConfirm, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull EditText edtCode, @NonNull EditText edtPwd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPwd, @NonNull ComTopBarLayout topBar,
      @NonNull TextView tvExchangeCode, @NonNull TextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.edtCode = edtCode;
    this.edtPwd = edtPwd;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.topBar = topBar;
    this.tvExchangeCode = tvExchangeCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the caller gets a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, while parent still
    // shapes the root's layout params. That root is what bind needs.
    View root = inflater.inflate(R.layout.activity_exchange_pwd, parent, false);
    // parent must be non-null when attachToParent is true. It is added only after inflation
    // succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break exits with id still set to the failing lookup. Example: if divider2 is absent, id
    // holds R.id.divider2 at the throw, and the message names divider2 even if edt_code or later
    // views are also missing.
    missingId: {
      id = R.id.btn_confirm;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a QMUILinearLayout raises ClassCastException.
      QMUILinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_exchange_code;
      TextView tvExchangeCode = rootView.findViewById(id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout is detected after all
      // lookups have succeeded, as ClassCastException.
      return new ActivityExchangePwdBinding((LinearLayout) rootView, btnConfirm, divider, divider2,
          divider3, edtCode, edtPwd, ivBack, llCode, llPhone, llPwd, topBar, tvExchangeCode,
          tvNext, tvPhone, tvTitle);
    }
    // Resolves the failing id to its full resource name so the exception identifies the view.
    // getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
