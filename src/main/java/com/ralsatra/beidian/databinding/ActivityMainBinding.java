/*
 * Inflates activity_main and looks up layout_web_control, returning a holder that keeps the root
 * FrameLayout and that container. Either inflate overload and a direct bind call all meet the same
 * single lookup. A missing container ends in a NullPointerException carrying its resource name,
 * never in a holder with a null field.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;

/**
 * Binds activity_main, the full-screen web page of MainActivity and AppWebActivity. The web view
 * is added to layoutWebControl at run time.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutWebControl;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutWebControl) {
    this.rootView = rootView;
    this.layoutWebControl = layoutWebControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits with id still set to the lookup that failed, so the message after it
    // names that view.
    missingId: {
      id = R.id.layout_web_control;
      FrameLayout layoutWebControl = rootView.findViewById(id);
      if (layoutWebControl == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, layoutWebControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
