/*
 * Binds the dialog_hot_returned layout, whose five required children match the success layouts by
 * ID and type: ad container, logo, confirm layout, description and bold success text. inflate
 * builds the tree and passes it to bind. bind resolves the IDs in a fixed order, throws for the
 * first missing one, and returns an object whose fields never change after construction.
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

public final class DialogHotReturnedBinding implements ViewBinding {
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

  /**
   * The private constructor only stores references; bind does all the checking before it is
   * called.
   */
  private DialogHotReturnedBinding(@NonNull LinearLayout rootView,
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
  public static DialogHotReturnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root whose layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hot_returned, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotReturnedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each check that fails sets id and leaves the block. For example, if ad_container and iv_logo
    // exist but ll_confirm does not, id becomes R.id.ll_confirm and the tv_desc and tv_success
    // lookups are skipped.
    missingId: {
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

      return new DialogHotReturnedBinding((LinearLayout) rootView, adContainer, ivLogo, llConfirm,
          tvDesc, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
