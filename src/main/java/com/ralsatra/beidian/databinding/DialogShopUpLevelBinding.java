/*
 * Exposes typed views of the dialog_shop_up_level layout under a LinearLayout root: an ad
 * container, a confirm button layout, close and shop images, and two bold texts, tvLevel and
 * tvTitle. The single-argument inflate delegates to the three-argument one, which inflates the
 * layout and then calls bind. bind can also be called on a tree that is already inflated. A
 * binding exists only once all six children have been found.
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

/**
 * 商家提升等级
 */
public final class DialogShopUpLevelBinding implements ViewBinding {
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
  public final MediumBoldTextView tvLevel;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The constructor is private, so only bind, after its null checks, can create instances.
   */
  private DialogShopUpLevelBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull QMUILinearLayout btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivShop, @NonNull MediumBoldTextView tvLevel,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivShop = ivShop;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopUpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_up_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopUpLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // tv_title is checked last, so a layout missing both tv_level and tv_title reports tv_level.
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

      id = R.id.tv_level;
      MediumBoldTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout, even when every
      // child was found.
      return new DialogShopUpLevelBinding((LinearLayout) rootView, adContainer, btnConfirm, ivClose,
          ivShop, tvLevel, tvTitle);
    }
    // getResourceName gives a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
