/*
 * Maps the activity_login layout, a RelativeLayout root containing a SoulPlanetsView, an agreement
 * CheckBox with two text labels, login icons and phone and operator texts, onto public final
 * fields. Callers get an instance from inflate, which inflates and then binds, or from bind on an
 * existing root. bind checks the ten child ids one by one and throws naming the first absent one,
 * so a returned binding has every field non-null.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import me.haowen.soulplanet.view.SoulPlanetsView;

/**
 * 登录页面
 * */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a layout with another root type
   * fails only after all ten lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundLinearLayout btnOneKeyLogin;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final ImageView icLchatLogin;

  @NonNull
  public final ImageView icPhoneLogin;

  @NonNull
  public final SoulPlanetsView soulPlanetView;

  @NonNull
  public final TextView tvAgreeAgreement;

  @NonNull
  public final TextView tvAgreeAgreement2;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after verifying each view, so no instance can be built with an unchecked
   * field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull QMUIRoundLinearLayout btnOneKeyLogin, @NonNull CheckBox cbAgreeAgreement,
      @NonNull ImageView icLchatLogin, @NonNull ImageView icPhoneLogin,
      @NonNull SoulPlanetsView soulPlanetView, @NonNull TextView tvAgreeAgreement,
      @NonNull TextView tvAgreeAgreement2, @NonNull TextView tvOperator,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.icLchatLogin = icLchatLogin;
    this.icPhoneLogin = icPhoneLogin;
    this.soulPlanetView = soulPlanetView;
    this.tvAgreeAgreement = tvAgreeAgreement;
    this.tvAgreeAgreement2 = tvAgreeAgreement2;
    this.tvOperator = tvOperator;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent the root's layout_ attributes produce no LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of via the inflater keeps root pointing at the layout root, which
    // bind requires; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order sets which id is reported when several are missing: if both cb_agree_agreement
    // and tv_phone are absent, only cb_agree_agreement is named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_one_key_login;
      QMUIRoundLinearLayout btnOneKeyLogin = rootView.findViewById(id);
      if (btnOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree_agreement;
      CheckBox cbAgreeAgreement = rootView.findViewById(id);
      if (cbAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.ic_lchat_login;
      ImageView icLchatLogin = rootView.findViewById(id);
      if (icLchatLogin == null) {
        break missingId;
      }

      id = R.id.ic_phone_login;
      ImageView icPhoneLogin = rootView.findViewById(id);
      if (icPhoneLogin == null) {
        break missingId;
      }

      id = R.id.soul_planet_view;
      SoulPlanetsView soulPlanetView = rootView.findViewById(id);
      if (soulPlanetView == null) {
        break missingId;
      }

      id = R.id.tv_agree_agreement;
      TextView tvAgreeAgreement = rootView.findViewById(id);
      if (tvAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agree_agreement2;
      TextView tvAgreeAgreement2 = rootView.findViewById(id);
      if (tvAgreeAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Arguments follow constructor order; the ImageView and TextView runs share types, so
      // swapping neighbours such as tvAgreeAgreement and tvAgreeAgreement2 would compile but bind
      // the wrong views.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnBack, btnOneKeyLogin,
          cbAgreeAgreement, icLchatLogin, icPhoneLogin, soulPlanetView, tvAgreeAgreement,
          tvAgreeAgreement2, tvOperator, tvPhone);
    }
    // Only reached through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
