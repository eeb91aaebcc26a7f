/*
 * View binding for R.layout.activity_audit_local, with a LinearLayout root holding a back image, a
 * QMUIRadiusImageView logo, a ComTopBarLayout and five TextViews. inflate turns the layout into
 * views and passes the root to bind, which finds each child by ID and assembles the binding. Any
 * child that is absent stops bind with an exception naming its ID, so every field of a returned
 * binding refers to a real view in the tree.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qy.core.weiget.ComTopBarLayout;

public final class ActivityAuditLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMaker;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuditLocalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivLogo, @NonNull ComTopBarLayout topBar,
      @NonNull TextView tvClick, @NonNull TextView tvMaker, @NonNull TextView tvMaterial,
      @NonNull TextView tvMethod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.topBar = topBar;
    this.tvClick = tvClick;
    this.tvMaker = tvMaker;
    this.tvMaterial = tvMaterial;
    this.tvMethod = tvMethod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with a null parent, so its layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and then applied by addView, so the
    // returned root is always the layout's own top view. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_audit_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditLocalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before its search, so a break leaves id pointing at the child that
    // failed and the code after the block can report it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The five TextViews that follow are found the same way; each one alone can end the block.
      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_maker;
      TextView tvMaker = rootView.findViewById(id);
      if (tvMaker == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight views were found, and the cast throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new ActivityAuditLocalBinding((LinearLayout) rootView, ivBack, ivLogo, topBar, tvClick,
          tvMaker, tvMaterial, tvMethod, tvTitle);
    }
    // Turns the failing ID into its resource name for the message. For example, if tv_method is
    // missing, the lookups before it pass and the message names tv_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
