/*
 * Creates a holder for the dialog_not_real_name layout exposing the root LinearLayout and five
 * child views. The inflate overloads inflate the layout without attaching it, attach the root to
 * the parent if asked, and hand the root to bind. bind is also the entry point for views that were
 * inflated elsewhere. It resolves all five children by id and refuses to build a partial holder.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class DialogNotRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Looked up as View, so its concrete class does not matter to binding.
   */
  @NonNull
  public final View viewLine;

  private DialogNotRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.dialog_not_real_name, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotRealNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order of checks: ad_container, btn_cancel, btn_confirm, tv_content, view_line; a null at any
    // step skips the remaining ones.
    missingId: {
      id = R.id.ad_container;
      QMUIRelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogNotRealNameBinding((LinearLayout) rootView, adContainer, btnCancel,
          btnConfirm, tvContent, viewLine);
    }
    // For example, a root without btn_cancel produces a message naming btn_cancel, since that is
    // the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
