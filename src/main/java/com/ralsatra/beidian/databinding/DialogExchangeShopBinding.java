/*
 * Gives the shop exchange dialog its LinearLayout root and eleven required child views as final
 * fields: images, nested linear layouts and bold text views. Both inflate methods build the tree
 * and call bind, which searches for every child by id in the order the fields are declared. Only
 * when all eleven are found does bind call the private constructor. Otherwise it throws, and the
 * message names the first view it could not find.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qy.core.weiget.MediumBoldTextView;

public final class DialogExchangeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final MediumBoldTextView tvLeft;

  @NonNull
  public final MediumBoldTextView tvLeft2;

  @NonNull
  public final MediumBoldTextView tvLevel;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogExchangeShopBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull QMUILinearLayout btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivShop, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llLevel, @NonNull MediumBoldTextView tvLeft,
      @NonNull MediumBoldTextView tvLeft2, @NonNull MediumBoldTextView tvLevel,
      @NonNull MediumBoldTextView tvName, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivShop = ivShop;
    this.llDesc = llDesc;
    this.llLevel = llLevel;
    this.tvLeft = tvLeft;
    this.tvLeft2 = tvLeft2;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are ignored and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root rather than the parent, so bind receives
    // the LinearLayout it casts. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_exchange_shop, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeShopBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the failure path reports exactly where bind
    // stopped. For example, if ll_desc is absent, the first four lookups succeed, the fifth breaks
    // out, and the message names ll_desc; the six views after it are not checked.
    int id;
    missingId: {
      id = R.id.ad_container;
      QMUIRelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUILinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      MediumBoldTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      MediumBoldTextView tvLeft2 = rootView.findViewById(id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MediumBoldTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogExchangeShopBinding((LinearLayout) rootView, adContainer, btnConfirm,
          ivClose, ivShop, llDesc, llLevel, tvLeft, tvLeft2, tvLevel, tvName, tvTitle);
    }
    // The name has the form package:id/entry, e.g. "com.ralsatra.beidian:id/ll_level".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the caller with no partly filled holder. It surfaces while the dialog's
    // layout is being bound, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
