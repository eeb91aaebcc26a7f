/*
 * Holds typed references to the eleven named views of the activity_shop_real_name layout,
 * including three step LinearLayouts, two QMUI linear layouts and a top bar. Instances come only
 * from bind, reached directly or through inflate after the layout is built. bind looks up each id
 * in field order and returns a binding only when all are present. A missing view stops the lookups
 * and produces a NullPointerException carrying that id's resource name, so a layout edit that
 * drops or renames an id fails at bind time.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qy.core.weiget.ComTopBarLayout;

public final class ActivityShopRealNameBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnRealName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUILinearLayout llProcess;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in the order bind looked them up, and bind checked each one for null.
   */
  private ActivityShopRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnRealName, @NonNull TextView desc, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBack, @NonNull QMUILinearLayout llProcess,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.desc = desc;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.llProcess = llProcess;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityShopRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only when attachToParent is false, since true calls addView on it.
   */
  @NonNull
  public static ActivityShopRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the root's layout_ attributes use parent's
    // LayoutParams, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_shop_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopRealNameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_real_name;
      QMUILinearLayout btnRealName = rootView.findViewById(id);
      if (btnRealName == null) {
        break missingId;
      }

      // desc is looked up between btn_real_name and iv_arrow1, so when several views are missing
      // it is reported before the arrow images.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_process;
      QMUILinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityShopRealNameBinding((RelativeLayout) rootView, btnRealName, desc, ivArrow1,
          ivArrow2, ivBack, llProcess, llStep1, llStep2, llStep3, topBar, tvTitle);
    }
    // id was set just before the lookup that failed, so the message names, for example, iv_back
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a required view that would otherwise leave a @NonNull field
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
