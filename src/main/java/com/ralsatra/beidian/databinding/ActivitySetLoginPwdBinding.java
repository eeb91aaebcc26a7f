/*
 * Binds the activity_set_login_pwd layout: two EditText inputs, four images, a back image, a start
 * control and a title. Callers get an instance from inflate, which inflates the layout and passes
 * the new root to bind, or call bind on a tree they already have. bind resolves nine ids in the
 * declared field order. It returns a binding holding all of them with the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdRepeat;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwdClose;

  @NonNull
  public final ImageView ivPwdRepeat;

  @NonNull
  public final ImageView ivPwdRepeatClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only: the views belong to the inflated tree, and this object keeps them
   * reachable as long as it lives.
   */
  private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull QMUIRoundLinearLayout btnStart, @NonNull EditText etPwd,
      @NonNull EditText etPwdRepeat, @NonNull ImageView ivPwd, @NonNull ImageView ivPwdClose,
      @NonNull ImageView ivPwdRepeat, @NonNull ImageView ivPwdRepeatClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.etPwd = etPwd;
    this.etPwdRepeat = etPwdRepeat;
    this.ivPwd = ivPwd;
    this.ivPwdClose = ivPwdClose;
    this.ivPwdRepeat = ivPwdRepeat;
    this.ivPwdRepeatClose = ivPwdRepeatClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that was handed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; when it is false, parent may be null and
   * only informs the LayoutParams.
   */
  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; pass the layout's LinearLayout root, since a root of another type fails the
   * cast in the return statement.
   */
  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Each lookup first writes id so that the failure path below can report which view was
      // absent.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_start;
      QMUIRoundLinearLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_repeat;
      EditText etPwdRepeat = rootView.findViewById(id);
      if (etPwdRepeat == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_close;
      ImageView ivPwdClose = rootView.findViewById(id);
      if (ivPwdClose == null) {
        break missingId;
      }

      id = R.id.iv_pwd_repeat;
      ImageView ivPwdRepeat = rootView.findViewById(id);
      if (ivPwdRepeat == null) {
        break missingId;
      }

      id = R.id.iv_pwd_repeat_close;
      ImageView ivPwdRepeatClose = rootView.findViewById(id);
      if (ivPwdRepeatClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all nine views exist; the cast assumes the root is a LinearLayout.
      return new ActivitySetLoginPwdBinding((LinearLayout) rootView, btnBack, btnStart, etPwd,
          etPwdRepeat, ivPwd, ivPwdClose, ivPwdRepeat, ivPwdRepeatClose, tvTitle);
    }
    // Resolves the int id, for example R.id.et_pwd_repeat, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
