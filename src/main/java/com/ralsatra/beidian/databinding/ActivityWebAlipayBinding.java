/*
 * Holds the root, one button and one FrameLayout container from the web payment layout as final
 * fields. Inflate creates the tree and passes its root to bind. Bind checks both children by id,
 * in order, and either builds the holder or throws naming the absent view.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityWebAlipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGotoMsg;

  @NonNull
  public final FrameLayout layoutWebParent;

  private ActivityWebAlipayBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnGotoMsg, @NonNull FrameLayout layoutWebParent) {
    this.rootView = rootView;
    this.btnGotoMsg = btnGotoMsg;
    this.layoutWebParent = layoutWebParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which the cast in bind
    // expects; attaching happens next, only on request.
    View root = inflater.inflate(R.layout.activity_web_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAlipayBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the failure path below can name it, whichever of the two
    // lookups broke out.
    int id;
    missingId: {
      id = R.id.btn_goto_msg;
      QMUIRoundButton btnGotoMsg = rootView.findViewById(id);
      if (btnGotoMsg == null) {
        break missingId;
      }

      id = R.id.layout_web_parent;
      FrameLayout layoutWebParent = rootView.findViewById(id);
      if (layoutWebParent == null) {
        break missingId;
      }

      // Both children were found. The passed root must be a RelativeLayout, or this cast throws.
      return new ActivityWebAlipayBinding((RelativeLayout) rootView, btnGotoMsg, layoutWebParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
