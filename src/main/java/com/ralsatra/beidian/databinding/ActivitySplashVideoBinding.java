/*
 * Gives typed access to the splash video layout's root and three child views through final fields.
 * Both inflate methods build the layout and hand its root to bind, and bind can also wrap a root
 * that already exists. Bind finds each required child by id and throws on the first one it can't
 * find, so a finished instance never holds a null view.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySplashVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRelativeLayout btnNext;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tv1;

  private ActivitySplashVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRelativeLayout btnNext, @NonNull VideoView player, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.player = player;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, which
    // bind's cast relies on. A given parent still supplies the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_splash_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      QMUIRelativeLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivitySplashVideoBinding((RelativeLayout) rootView, btnNext, player, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
