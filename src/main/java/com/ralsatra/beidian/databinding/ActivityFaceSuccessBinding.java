/*
 * Holds typed references to the six views that bind finds in the activity_face_success layout,
 * whose root must be a RelativeLayout. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each id in turn and throws on the first one missing, so every instance
 * returned has all six views set.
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
 * getRoot hands back the root that bind received, typed as RelativeLayout.
 */
public final class ActivityFaceSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final MediumBoldTextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all six lookups have succeeded, so each argument is non-null.
   */
  private ActivityFaceSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnRealName, @NonNull ImageView ivBack,
      @NonNull ImageView ivSuccess, @NonNull ComTopBarLayout topBar,
      @NonNull MediumBoldTextView tvSuccess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.topBar = topBar;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root stays detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of parent, and that root is
    // what bind searches. When attaching is requested, parent must be non-null and gets the view
    // afterwards.
    View root = inflater.inflate(R.layout.activity_face_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break jumps past the return with id still set to the lookup that failed. Example: if
    // iv_success is missing after btn_real_name and iv_back were found, the exception names
    // iv_success.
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

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_success;
      // The result is cast to MediumBoldTextView on assignment, so a view with this id of another
      // class raises ClassCastException instead of producing null.
      MediumBoldTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // surfaces here as ClassCastException.
      return new ActivityFaceSuccessBinding((RelativeLayout) rootView, btnRealName, ivBack,
          ivSuccess, topBar, tvSuccess, tvTitle);
    }
    // Converts the failing id to its full resource name so the message says which view is missing.
    // Only the first missing one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
