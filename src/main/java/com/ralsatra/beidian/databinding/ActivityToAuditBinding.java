/*
 * Wraps the audit screen layout and exposes its root and seven required child views as final
 * fields. The inflate overloads build the view tree and then delegate to bind, which looks up
 * every child by id in a fixed order before calling the private constructor. If any lookup fails,
 * no instance is built and the exception names the first view that was absent. Callers then use
 * getRoot to place the tree, for example as an activity's content view.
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

public final class ActivityToAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ActivityToAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnRealName, @NonNull ImageView ivBack, @NonNull ImageView ivTop,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvTop) {
    this.rootView = rootView;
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
  public static ActivityToAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have nothing to be resolved against. Callers
    // that need them should use the three-argument form with the real container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root, not the parent. The attach step
    // is then done separately, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.activity_to_audit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToAuditBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labelled block
    // carries exactly the view that was not found. Lookups run in field order: if both top_bar and
    // tv_title were absent, top_bar is the one reported.
    int id;
    missingId: {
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

      // Reached only after all seven lookups succeed. The root must really be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ActivityToAuditBinding((RelativeLayout) rootView, btnRealName, ivBack, ivTop,
          topBar, tvDesc, tvTitle, tvTop);
    }
    // The resource name takes the form package:id/entry, for example
    // "com.ralsatra.beidian:id/tv_top".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
