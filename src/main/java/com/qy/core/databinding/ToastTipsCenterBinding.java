/*
 * Binds the toast_tips_center layout, a QMUI relative layout around one content text view, through
 * the usual inflate-then-bind path. bind throws a NullPointerException naming toast_content if
 * that view is absent.
 */
package com.qy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qy.core.R;

public final class ToastTipsCenterBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * The single required child, found by the toast_content ID.
   */
  @NonNull
  public final TextView toastContent;

  private ToastTipsCenterBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTipsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTipsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true the root is added to it
    // here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.toast_tips_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTipsCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_content;
      TextView toastContent = rootView.findViewById(id);
      if (toastContent == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a QMUIRelativeLayout.
      return new ToastTipsCenterBinding((QMUIRelativeLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
