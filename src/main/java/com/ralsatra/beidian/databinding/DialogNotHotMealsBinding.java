/*
 * Binds the dialog_not_hot_meals layout to a holder with final fields for its LinearLayout root
 * and five children. A caller obtains the holder through inflate, optionally attaching it to a
 * parent, or through bind on a view that has already been inflated. bind checks the children by id
 * in the same order as the fields. It returns only when every child exists; otherwise it throws
 * NullPointerException with the missing id's resource name.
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

public final class DialogNotHotMealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and the others are assigned once in the private constructor, which only bind
   * calls.
   */
  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  private DialogNotHotMealsBinding(@NonNull LinearLayout rootView,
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
  public static DialogNotHotMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotHotMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; the root is not attached by the inflater.
    View root = inflater.inflate(R.layout.dialog_not_hot_meals, parent, false);
    // With attachToParent true and parent null, the addView call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotHotMealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code below.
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

      // The cast to LinearLayout throws ClassCastException if the layout's root has a different
      // type.
      return new DialogNotHotMealsBinding((LinearLayout) rootView, adContainer, btnCancel,
          btnConfirm, tvContent, viewLine);
    }
    // Example: if ad_container exists but btn_cancel does not, the loop breaks on the second
    // lookup, and the message names btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
