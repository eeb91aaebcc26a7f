/*
 * Wraps the dialog_integral_send_success layout in a holder that exposes its LinearLayout root and
 * five child views, among them a QMUILinearLayout and a MediumBoldTextView. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing view to bind, and every
 * path ends in bind. bind resolves the children by id one after another. It constructs the holder
 * only when all five are found, so a returned holder never has a null field.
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

public final class DialogIntegralSendSuccessBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it typed as LinearLayout
   * rather than View.
   */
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

  private DialogIntegralSendSuccessBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DialogIntegralSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching, if requested, happens as a separate
    // step so that bind sees a root that already exists.
    View root = inflater.inflate(R.layout.dialog_integral_send_success, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent calls addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralSendSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order: ad_container, iv_logo, ll_confirm, tv_desc, tv_success. The first
    // absent one ends the block.
    missingId: {
      id = R.id.ad_container;
      QMUIRelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      QMUILinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_success;
      // findViewById is generic, so a view with this id that is not a MediumBoldTextView fails
      // with ClassCastException at this assignment instead of returning null.
      MediumBoldTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new DialogIntegralSendSuccessBinding((LinearLayout) rootView, adContainer, ivLogo,
          llConfirm, tvDesc, tvSuccess);
    }
    // getResourceName turns the int id into its package:type/name form for the message. For
    // example, a missing ll_confirm is named even if tv_desc is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
