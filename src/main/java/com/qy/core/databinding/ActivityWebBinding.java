/*
 * View binding for the activity_web layout. The inflate overloads build the view tree and pass it
 * to bind, which looks up the back button, web container and title view and keeps them with the
 * root in final fields.
 */
package com.qy.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qy.core.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layoutWebControl;

  @NonNull
  public final TextView tvTitleName;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout layoutWebControl, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutWebControl = layoutWebControl;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens just below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labeled block is left, id still
    // holds the missing view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_web_control;
      FrameLayout layoutWebControl = rootView.findViewById(id);
      if (layoutWebControl == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, btnBack, layoutWebControl,
          tvTitleName);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // id/btn_back, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
