/*
 * Wraps the integral exchange success dialog layout and exposes its LinearLayout root and seven
 * required children as final fields. It finds the same ad container, confirm, close, ll_name,
 * tv_desc and tv_left ids as the hot success holder, with tv_name in place of tv_content. Inflate
 * builds the tree and defers to bind, which checks each id in field order and throws on the first
 * absent one. Callers position the tree through getRoot.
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

public final class DialogExchangeIntegralSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvLeft;

  @NonNull
  public final MediumBoldTextView tvName;

  private DialogExchangeIntegralSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull QMUILinearLayout btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llName, @NonNull TextView tvDesc,
      @NonNull MediumBoldTextView tvLeft, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llName = llName;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeIntegralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes go unused and the tree is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeIntegralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root bind expects.
    // Attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_exchange_integral_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeIntegralSuccessBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it names the failing view. For example,
    // if only tv_left is absent, six lookups succeed and the message names tv_left, while tv_name
    // is never looked up.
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

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left;
      MediumBoldTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven views are present here. Casting the root to LinearLayout throws if bind was
      // given another kind of view.
      return new DialogExchangeIntegralSuccessBinding((LinearLayout) rootView, adContainer,
          btnConfirm, ivClose, llName, tvDesc, tvLeft, tvName);
    }
    // Reports the first missing view by its resource name, e.g. "com.ralsatra.beidian:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops construction, so no holder with a null field ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
