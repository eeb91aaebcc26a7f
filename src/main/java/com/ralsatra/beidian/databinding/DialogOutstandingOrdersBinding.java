/*
 * Holds the dialog_outstanding_orders layout's LinearLayout root and three child views in final
 * fields. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind looks up each child by id in order and builds the holder only when
 * all three exist, otherwise it throws. Each call returns a new holder with no further state.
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

public final class DialogOutstandingOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvContent;

  private DialogOutstandingOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull TextView btnCancel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutstandingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is standalone and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutstandingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is a separate step so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_outstanding_orders, parent, false);
    // When attachToParent is true, a null parent makes addView fail with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutstandingOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogOutstandingOrdersBinding((LinearLayout) rootView, adContainer, btnCancel,
          tvContent);
    }
    // Example: if ad_container is present but btn_cancel is absent, the message names btn_cancel,
    // and tv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
