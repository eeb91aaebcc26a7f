/*
 * Binds the views of the activity_real_name_success layout to typed, non-null fields so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each of the fourteen child ids under the root in field order and stops at the first one
 * that is absent. When all are found it wraps them with the root in a new instance; otherwise it
 * throws a NullPointerException carrying the resource name of the missing id. Each instance holds
 * its views in final fields, so it reflects one inflated tree.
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

public final class ActivityRealNameSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are set once by the constructor and hold the exact widget types that
   * bind assigns to, so a layout change that alters a widget's type surfaces as a
   * ClassCastException in bind.
   */
  @NonNull
  public final QMUILinearLayout btnRealName;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * found, non-null view.
   */
  private ActivityRealNameSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnRealName, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull QMUILinearLayout llProcess, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvDesc, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llProcess = llProcess;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top node of the view tree, the one bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from it, while false keeps inflate
    // returning the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_real_name_success, parent, false);
    // Attaching happens here instead of inside inflate so that root still refers to the layout's
    // own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, such as a tree inflated elsewhere, but
   * rootView itself must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityRealNameSuccessBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are missing only the first is reported, here
      // btn_real_name ahead of iv_arrow1.
      id = R.id.btn_real_name;
      QMUILinearLayout btnRealName = rootView.findViewById(id);
      if (btnRealName == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityRealNameSuccessBinding((RelativeLayout) rootView, btnRealName, ivArrow1,
          ivArrow2, ivBack, ivBg, llProcess, llStep1, llStep2, llStep3, topBar, tvDesc, tvId, tvName,
          tvTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the error
    // names the absent view, for example tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a required @NonNull field would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
