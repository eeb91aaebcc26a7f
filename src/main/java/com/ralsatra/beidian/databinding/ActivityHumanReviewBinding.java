/*
 * Binds twelve views of one inflated layout, with a RelativeLayout root, to typed final fields.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves each id in a
 * fixed order, and the private constructor runs only after all twelve lookups return non-null. On
 * the first missing view, bind throws a NullPointerException naming that id's resource. Callers
 * can therefore use every field without null checks.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qy.core.weiget.ComTopBarLayout;

public final class ActivityHumanReviewBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it typed as RelativeLayout rather than as
   * a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivUpBack;

  @NonNull
  public final QMUIRadiusImageView ivUpChengNuo;

  @NonNull
  public final QMUIRadiusImageView ivUpFace;

  @NonNull
  public final QMUILinearLayout llIdCard;

  @NonNull
  public final QMUILinearLayout llMsg;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found, so no field can be null.
   */
  private ActivityHumanReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnConfirm, @NonNull EditText edtCard, @NonNull EditText edtName,
      @NonNull ImageView ivBack, @NonNull QMUIRadiusImageView ivUpBack,
      @NonNull QMUIRadiusImageView ivUpChengNuo, @NonNull QMUIRadiusImageView ivUpFace,
      @NonNull QMUILinearLayout llIdCard, @NonNull QMUILinearLayout llMsg,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtCard = edtCard;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.ivUpBack = ivUpBack;
    this.ivUpChengNuo = ivUpChengNuo;
    this.ivUpFace = ivUpFace;
    this.llIdCard = llIdCard;
    this.llMsg = llMsg;
    this.topBar = topBar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attachment is done separately with addView. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_human_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Ids are checked in this sequence and the first missing one ends it. If edt_card and
      // tv_next are both absent, only edt_card is reported.
      id = R.id.btn_confirm;
      // findViewById's return type is inferred from this variable. A view of a different class
      // under this id throws ClassCastException here, not the NullPointerException below.
      QMUILinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_card;
      EditText edtCard = rootView.findViewById(id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_up_back;
      // This field and the two after it are all typed QMUIRadiusImageView. Each id must resolve to
      // that class or one of its subclasses.
      QMUIRadiusImageView ivUpBack = rootView.findViewById(id);
      if (ivUpBack == null) {
        break missingId;
      }

      id = R.id.iv_up_cheng_nuo;
      QMUIRadiusImageView ivUpChengNuo = rootView.findViewById(id);
      if (ivUpChengNuo == null) {
        break missingId;
      }

      id = R.id.iv_up_face;
      QMUIRadiusImageView ivUpFace = rootView.findViewById(id);
      if (ivUpFace == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      QMUILinearLayout llIdCard = rootView.findViewById(id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      QMUILinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityHumanReviewBinding((RelativeLayout) rootView, btnConfirm, edtCard, edtName,
          ivBack, ivUpBack, ivUpChengNuo, ivUpFace, llIdCard, llMsg, topBar, tvNext, tvTitle);
    }
    // Reached only by a break, so id is still the failed lookup's id. If iv_up_face is missing, id
    // is R.id.iv_up_face, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
