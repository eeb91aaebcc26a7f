/*
 * Wraps the activity_mobile_pwd_login layout: it inflates the layout or accepts an inflated root,
 * then binds the root LinearLayout and six children to final public fields. Control runs from
 * inflate to bind to the private constructor. bind constructs only once each required ID resolves,
 * so the fields are never null. If a child is absent, bind throws a NullPointerException that
 * names it instead of returning.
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

public final class ActivityMobilePwdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final TextView tvForget;

  private ActivityMobilePwdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCode, @NonNull QMUIRoundLinearLayout btnStart,
      @NonNull EditText edtCode, @NonNull EditText edtMobile, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnStart = btnStart;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching; the layout root's
   * layout_* attributes then have no parent to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityMobilePwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root rather than
    // the parent; attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_mobile_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePwdLoginBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups; a root of another type
      // throws ClassCastException.
      return new ActivityMobilePwdLoginBinding((LinearLayout) rootView, btnBack, btnCode, btnStart,
          edtCode, edtMobile, tvForget);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; for a missing
    // tv_forget the message ends in id/tv_forget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
