/*
 * Binds the dialog_real_name_pay layout, whose only required child is the RecyclerView rvView
 * under a QMUIRoundLinearLayout root. inflate builds the view tree and passes it to bind, which is
 * also the entry point for a tree inflated elsewhere. bind either returns a fully populated
 * binding or throws.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogRealNamePayBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  private DialogRealNamePayBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNamePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific LayoutParams at inflation time, and the
    // view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_real_name_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNamePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, but the cast still requires the root
      // to be a QMUIRoundLinearLayout.
      return new DialogRealNamePayBinding((QMUIRoundLinearLayout) rootView, rvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
