/*
 * Inflates the activity_mobile_code_login layout, or wraps an already inflated one, and exposes
 * its root LinearLayout and six child views as final public fields. Both inflate overloads end in
 * bind. bind looks up each view by ID and calls the private constructor only after every lookup
 * succeeds, so a returned instance never holds a null view. A root that lacks any of the six IDs
 * makes bind throw rather than return.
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

public final class ActivityMobileCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPwd;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final TextView tvLoginCode;

  private ActivityMobileCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnPwd, @NonNull QMUIRoundLinearLayout btnStart, @NonNull EditText edtCode,
      @NonNull EditText edtMobile, @NonNull TextView tvLoginCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPwd = btnPwd;
    this.btnStart = btnStart;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.tvLoginCode = tvLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_* attributes on the layout's root element get no parent-built
   * LayoutParams, and the root stays detached.
   */
  @NonNull
  public static ActivityMobileCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater.inflate would return the
    // parent instead of the inflated root that bind expects; the parent is still passed so the
    // root gets LayoutParams built by it.
    View root = inflater.inflate(R.layout.activity_mobile_code_login, parent, false);
    // Requires a non-null parent: passing true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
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

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      return new ActivityMobileCodeLoginBinding((LinearLayout) rootView, btnBack, btnPwd, btnStart,
          edtCode, edtMobile, tvLoginCode);
    }
    // If both btn_pwd and edt_code are absent, the checks stop at btn_pwd, so the message names
    // only that ID, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
