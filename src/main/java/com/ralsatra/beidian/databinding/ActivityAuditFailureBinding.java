/*
 * View binding for R.layout.activity_audit_failure, whose root is a RelativeLayout holding two
 * QMUILinearLayout buttons, two images, a ComTopBarLayout, two plain TextViews and a
 * MediumBoldTextView. inflate creates the hierarchy and passes its root to bind. bind looks up the
 * eight children by ID in a fixed order and stops at the first one that is missing, throwing an
 * exception that names it. Because every lookup must succeed before the constructor runs, each
 * public field is non-null for the binding's whole life.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qy.core.weiget.ComTopBarLayout;
import com.qy.core.weiget.MediumBoldTextView;

public final class ActivityAuditFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  @NonNull
  public final QMUILinearLayout btnRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTop;

  private ActivityAuditFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnConfirm, @NonNull QMUILinearLayout btnRealName,
      @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull ComTopBarLayout topBar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull MediumBoldTextView tvTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRealName = btnRealName;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller gets a standalone root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the return value; the optional
    // addView then attaches it, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_audit_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this fixed order, and each one reassigns id first, so after a break id always
    // holds the ID of the first child that was not found.
    missingId: {
      // If btn_confirm is absent, the block is left here and none of the later lookups run.
      id = R.id.btn_confirm;
      QMUILinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_real_name;
      QMUILinearLayout btnRealName = rootView.findViewById(id);
      if (btnRealName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MediumBoldTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ActivityAuditFailureBinding((RelativeLayout) rootView, btnConfirm, btnRealName,
          ivBack, ivTop, topBar, tvDesc, tvTitle, tvTop);
    }
    // Converts the ID that failed into its resource name for the message. For example, if only
    // tv_desc is missing, the first five lookups pass and the error names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
