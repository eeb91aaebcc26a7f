/*
 * Holds typed references to the views of the activity_invite layout, whose LinearLayout root is
 * returned by getRoot. inflate creates the view tree and delegates to bind, which resolves seven
 * child views by id and either constructs the binding or throws, naming the first absent view.
 * Both edit fields, the SMS row, the start button and the phone and login-code texts end up as
 * public final fields assigned once in the private constructor.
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

/**
 * 邀请码输入页面
 * */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull QMUIRoundLinearLayout btnStart, @NonNull EditText edtCode,
      @NonNull EditText edtSmsCode, @NonNull LinearLayout llSms, @NonNull TextView tvLoginCode,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.edtCode = edtCode;
    this.edtSmsCode = edtSmsCode;
    this.llSms = llSms;
    this.tvLoginCode = tvLoginCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout params are generated and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // Attaching is done here rather than through the inflater so bind receives the layout root
    // itself; inflating with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order btn_back, btn_start, edt_code, edt_sms_code, ll_sms, tv_login_code,
    // tv_phone; reordering them changes which id is reported when several are absent.
    missingId: {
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

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_sms_code;
      EditText edtSmsCode = rootView.findViewById(id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = rootView.findViewById(id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityInviteBinding((LinearLayout) rootView, btnBack, btnStart, edtCode,
          edtSmsCode, llSms, tvLoginCode, tvPhone);
    }
    // Reached only via a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
