/*
 * Wraps the captcha dialog layout, whose root is a rounded frame holding one required captcha
 * view. Inflate builds the tree and bind checks for that single child before creating the holder.
 * If the child is absent, bind throws with its resource name.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx.mobile.captcha.DXCaptchaView;
import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final DXCaptchaView cvCaptcha;

  private DialogCaptchaBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull DXCaptchaView cvCaptcha) {
    this.rootView = rootView;
    this.cvCaptcha = cvCaptcha;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the frame root itself; the parent, when given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // Only one id is ever looked up here, so any failure names cv_captcha.
    int id;
    missingId: {
      id = R.id.cv_captcha;
      DXCaptchaView cvCaptcha = rootView.findViewById(id);
      if (cvCaptcha == null) {
        break missingId;
      }

      // The root is cast to the rounded frame type, so a view of any other class passed to bind
      // throws ClassCastException.
      return new DialogCaptchaBinding((QMUIRoundFrameLayout) rootView, cvCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
