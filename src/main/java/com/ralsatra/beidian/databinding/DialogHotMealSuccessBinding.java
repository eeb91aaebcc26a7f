/*
 * Binds the dialog_hot_meal_success layout: a LinearLayout root holding an ad container, a logo
 * image, a QMUILinearLayout confirm area and two text views, each exposed as a final field.
 * inflate creates the view tree, optionally attaches it and hands it to bind. bind can also be
 * called on a tree inflated elsewhere. The lookup order is fixed, so when several IDs are absent
 * the exception names the earliest one in that order.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qy.core.weiget.MediumBoldTextView;

public final class DialogHotMealSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final QMUILinearLayout llConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvSuccess;

  private DialogHotMealSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull ImageView ivLogo,
      @NonNull QMUILinearLayout llConfirm, @NonNull TextView tvDesc,
      @NonNull MediumBoldTextView tvSuccess) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivLogo = ivLogo;
    this.llConfirm = llConfirm;
    this.tvDesc = tvDesc;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes in the XML are dropped.
   */
  @NonNull
  public static DialogHotMealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotMealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hot_meal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotMealSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById also checks rootView itself and takes its return type from the variable. A
      // view under this ID that is of another class throws ClassCastException here.
      QMUIRelativeLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }

      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      QMUILinearLayout llConfirm = rootView.findViewById(R.id.ll_confirm);
      if (llConfirm == null) {
        id = R.id.ll_confirm;
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      MediumBoldTextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        id = R.id.tv_success;
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout still passes every ID check
      // before it fails.
      return new DialogHotMealSuccessBinding((LinearLayout) rootView, adContainer, ivLogo,
          llConfirm, tvDesc, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
