/*
 * Holds references to the nine required children of dialog_talent_up_level beneath a LinearLayout
 * root, including two LinearLayout rows, llLevel and llName, and four MediumBoldTextView labels.
 * Construction goes through bind only: the inflate overloads inflate the layout and forward the
 * root. bind looks up every child in a fixed order before calling the private constructor. If any
 * lookup fails, the method throws instead of returning, so a binding never holds a null view.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qy.core.weiget.MediumBoldTextView;

/**
 * 达人提升等级
 */
public final class DialogTalentUpLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * llLevel and llName are typed as plain LinearLayout, so the matching views in the layout must
   * be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final MediumBoldTextView tvLeft;

  @NonNull
  public final MediumBoldTextView tvLeft2;

  @NonNull
  public final MediumBoldTextView tvLevel;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * The parameter order matches both the field order and the order in which bind looks the views
   * up.
   */
  private DialogTalentUpLevelBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull QMUILinearLayout btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLevel, @NonNull LinearLayout llName,
      @NonNull MediumBoldTextView tvLeft, @NonNull MediumBoldTextView tvLeft2,
      @NonNull MediumBoldTextView tvLevel, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llLevel = llLevel;
    this.llName = llName;
    this.tvLeft = tvLeft;
    this.tvLeft2 = tvLeft2;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentUpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always works on a standalone tree. With attachToParent
    // set, it is then added as the parent's last child.
    View root = inflater.inflate(R.layout.dialog_talent_up_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentUpLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Trace: if tv_left2 is absent, the first six lookups succeed, id becomes R.id.tv_left2 and
    // findViewById returns null. Control then leaves the block, so the message names tv_left2, and
    // tv_level and tv_name are never looked up.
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

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // findViewById's generic result is cast to MediumBoldTextView on assignment. A view of
      // another type with this id therefore throws ClassCastException rather than breaking out.
      MediumBoldTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      MediumBoldTextView tvLeft2 = rootView.findViewById(id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MediumBoldTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogTalentUpLevelBinding((LinearLayout) rootView, adContainer, btnConfirm,
          ivClose, llLevel, llName, tvLeft, tvLeft2, tvLevel, tvName);
    }
    // Reached only by a break; a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
