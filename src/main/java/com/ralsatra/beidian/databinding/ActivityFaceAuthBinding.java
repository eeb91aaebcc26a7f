/*
 * Holds typed references to the six views that bind finds in the activity_face_auth layout, under
 * a RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks the views up in a fixed order and throws on the first one that is missing, so a
 * constructed instance always has all six references filled.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qy.core.weiget.ComTopBarLayout;
import com.qy.core.weiget.MediumBoldTextView;

/**
 * getRoot returns the bound root as a RelativeLayout, the same object that bind received.
 */
public final class ActivityFaceAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTop;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityFaceAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnRealName, @NonNull ImageView ivBack, @NonNull ImageView ivDesc,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvTitle, @NonNull MediumBoldTextView tvTop) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.ivBack = ivBack;
    this.ivDesc = ivDesc;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned without being attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent, which is the view bind
    // must search. Attaching, when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break skips the return with id still naming that view. Example: if
    // iv_desc is missing, id equals R.id.iv_desc at the throw, and top_bar and the later ids are
    // never checked.
    missingId: {
      id = R.id.btn_real_name;
      QMUILinearLayout btnRealName = rootView.findViewById(id);
      if (btnRealName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      // Assigning to MediumBoldTextView casts the result, so a view with this id of any other
      // class raises ClassCastException.
      MediumBoldTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException at this point.
      return new ActivityFaceAuthBinding((RelativeLayout) rootView, btnRealName, ivBack, ivDesc,
          topBar, tvTitle, tvTop);
    }
    // Builds the message from the failing id's full resource name, which reports only the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
