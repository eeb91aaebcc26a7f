/*
 * Wraps the dialog_pwd_credits layout and holds typed references to its QMUIRoundLinearLayout
 * root, the SeparatedEditText etPwd, the close image and the amount text. Callers can inflate the
 * layout through either inflate overload or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up each required child by id and throws on the first one it cannot find. A
 * returned instance therefore has every field non-null.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kenny.separatededittext.SeparatedEditText;
import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogPwdCreditsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final SeparatedEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  private DialogPwdCreditsBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull SeparatedEditText etPwd, @NonNull ImageView ivClose, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the root's
    // LayoutParams. The view is added afterwards only when asked, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pwd_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdCreditsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_pwd;
      SeparatedEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QMUIRoundLinearLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new DialogPwdCreditsBinding((QMUIRoundLinearLayout) rootView, etPwd, ivClose,
          tvAmount);
    }
    // Reached only after a break. getResourceName turns the last tried id into its full resource
    // name, so the message names the first missing view in lookup order, et_pwd before iv_close
    // before tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
