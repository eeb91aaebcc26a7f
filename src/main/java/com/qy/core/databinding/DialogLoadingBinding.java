/*
 * View binding for the dialog_loading layout. inflate builds the layout's view tree, and bind
 * looks up its one required child, the loading view, failing at once when it is missing. The root
 * is cast to LinearLayout, so the layout's root must be one.
 */
package com.qy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qy.core.R;

/**
 * Binds dialog_loading, the content of LoadingDialog; the dialog starts and stops loading.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILoadingView loading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull QMUILoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching is done by hand below, so bind gets the inflated root
    // and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      QMUILoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loading);
    }
    // Reached only through the break; the id's resource name goes into the message so the missing
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
