/*
 * Wraps the activity_select_login_method layout, exposing its two QMUI round buttons, a checkbox,
 * a logo image and a text view as typed fields. Control flows from either inflate overload into
 * bind, which checks the five ids in order. bind builds the binding only when every one is present
 * under the root; otherwise it raises a NullPointerException with the name of the first absent id.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitySelectLoginMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnOauth;

  @NonNull
  public final QMUIRoundButton btnPhone;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgreeAgreement;

  /**
   * Private; bind is the only path that creates instances, and only after it has found all five
   * views.
   */
  private ActivitySelectLoginMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnOauth, @NonNull QMUIRoundButton btnPhone,
      @NonNull CheckBox cbAgreeAgreement, @NonNull ImageView ivLogo,
      @NonNull TextView tvAgreeAgreement) {
    this.rootView = rootView;
    this.btnOauth = btnOauth;
    this.btnPhone = btnPhone;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.ivLogo = ivLogo;
    this.tvAgreeAgreement = tvAgreeAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static ActivitySelectLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is called with false regardless of attachToParent, so the returned View is the new
    // RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_select_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the five views may sit at any depth;
   * only the root's own type is fixed, by the cast below.
   */
  @NonNull
  public static ActivitySelectLoginMethodBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The first lookup to fail fixes id, and the ids after it are not checked.
      id = R.id.btn_oauth;
      QMUIRoundButton btnOauth = rootView.findViewById(id);
      if (btnOauth == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      QMUIRoundButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.cb_agree_agreement;
      CheckBox cbAgreeAgreement = rootView.findViewById(id);
      if (cbAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_agree_agreement;
      TextView tvAgreeAgreement = rootView.findViewById(id);
      if (tvAgreeAgreement == null) {
        break missingId;
      }

      return new ActivitySelectLoginMethodBinding((RelativeLayout) rootView, btnOauth, btnPhone,
          cbAgreeAgreement, ivLogo, tvAgreeAgreement);
    }
    // id still holds the value of the failed lookup, such as R.id.cb_agree_agreement when the
    // checkbox is absent, and getResourceName turns it into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
