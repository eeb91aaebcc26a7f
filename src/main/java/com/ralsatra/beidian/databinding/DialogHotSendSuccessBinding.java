/*
 * Holds typed references into the dialog_hot_send_success layout: a LinearLayout root, an ad
 * container, a logo, a QMUILinearLayout confirm area, a description and bold success text. The
 * views come either from inflate, which always routes through bind, or from bind called directly
 * on an existing tree. Every field is final and non-null, so holding a binding means all five
 * children were present when it was made.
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

public final class DialogHotSendSuccessBinding implements ViewBinding {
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

  private DialogHotSendSuccessBinding(@NonNull LinearLayout rootView,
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

  /**
   * Satisfies ViewBinding by returning the root that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment is decided separately below, so the
    // returned root is never the parent itself.
    View root = inflater.inflate(R.layout.dialog_hot_send_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotSendSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      QMUIRelativeLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }

      // Lookups search only the root and its subtree, so a view elsewhere with the same ID is not
      // found.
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

      // Reached only when all five lookups succeeded; the LinearLayout cast is the last way bind
      // can fail.
      return new DialogHotSendSuccessBinding((LinearLayout) rootView, adContainer, ivLogo,
          llConfirm, tvDesc, tvSuccess);
    }
    // getResources resolves the numeric id to a readable name, so the message shows which child is
    // missing, for example one ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
