/*
 * Holds the hot exchange success dialog's LinearLayout root and seven required children as final
 * fields. Inflate creates the tree, optionally adds it to a parent, and passes its root to bind.
 * Bind looks up each child by id in field order and builds the holder only when all are present;
 * otherwise it throws, naming the first absent view. The dialog code then works through the
 * fields, for example the ad container and the confirm and close controls.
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

public final class DialogExchangeHotSuccessBinding implements ViewBinding {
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
  public final MediumBoldTextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvLeft;

  private DialogExchangeHotSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull QMUILinearLayout btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llName, @NonNull MediumBoldTextView tvContent,
      @NonNull TextView tvDesc, @NonNull MediumBoldTextView tvLeft) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeHotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout_ attributes are not
    // resolved; a container-sized dialog needs the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeHotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout root, not the parent. A non-null parent
    // still yields matching layout params.
    View root = inflater.inflate(R.layout.dialog_exchange_hot_success, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeHotSuccessBinding bind(@NonNull View rootView) {
    // Each step stores its id in id before the lookup. A break out of the labelled block therefore
    // leaves the failing id behind, and the later lookups are skipped.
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

      id = R.id.tv_content;
      MediumBoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Reached only once every lookup has returned a view. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new DialogExchangeHotSuccessBinding((LinearLayout) rootView, adContainer, btnConfirm,
          ivClose, llName, tvContent, tvDesc, tvLeft);
    }
    // The message carries the full resource name, such as "com.ralsatra.beidian:id/tv_left", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
