/*
 * Inflates the activity_real_name_input layout, or takes an already inflated root, and exposes its
 * RelativeLayout root and fourteen child views as final public fields. The child views come in
 * several types, including QMUILinearLayout, LinearLayout and ComTopBarLayout. Control runs from
 * either inflate overload into bind, which resolves the fourteen IDs one by one in a fixed order.
 * bind calls the private constructor only after all of them are found. Any absent ID ends bind
 * with a NullPointerException that names it, so a returned instance never carries a null field.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityRealNameInputBinding implements ViewBinding {
  /**
   * The root is private and typed RelativeLayout, and getRoot returns it with that narrower type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnRealName;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUILinearLayout llInput;

  @NonNull
  public final QMUILinearLayout llProcess;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  /**
   * bind requires the view with ID top_bar to be a ComTopBarLayout; it is held here with that
   * exact type.
   */
  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivityRealNameInputBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnRealName, @NonNull EditText edtIdCard, @NonNull EditText edtName,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivBack,
      @NonNull QMUILinearLayout llInput, @NonNull QMUILinearLayout llProcess,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.llProcess = llProcess;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false gives the root LayoutParams from parent
   * while inflate still returns the root itself. Attaching is then a separate addView call, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRealNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_real_name;
      QMUILinearLayout btnRealName = rootView.findViewById(id);
      if (btnRealName == null) {
        break missingId;
      }

      // A view found under edt_idCard that is not an EditText fails with ClassCastException at
      // this assignment, not with the missing-view message.
      id = R.id.edt_idCard;
      EditText edtIdCard = rootView.findViewById(id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      id = R.id.ll_input;
      QMUILinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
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

      // Because of the lookup order, a missing top_bar is reported only if all eleven earlier IDs
      // were found.
      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check; it throws ClassCastException when all
      // fourteen children exist but the root is some other view type.
      return new ActivityRealNameInputBinding((RelativeLayout) rootView, btnRealName, edtIdCard,
          edtName, ivArrow1, ivArrow2, ivBack, llInput, llProcess, llStep1, llStep2, llStep3,
          topBar, tvConfirm, tvTitle);
    }
    // Example: if ll_step2 and tv_title are both absent, the first nine checks pass, the tenth
    // breaks, and the message names ll_step2 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
