/*
 * Gives typed, final access to nine views of one inflated layout whose root is a RelativeLayout.
 * The inflate overloads inflate the layout and delegate to bind. bind finds each view by id in a
 * fixed sequence and constructs the binding only when all nine are present. The first null lookup
 * ends the sequence with a NullPointerException carrying that id's resource name, so every public
 * field of an instance is non-null.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qy.core.weiget.ComTopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class ActivityGeneratePosterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView brIv;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llShareWxCircle;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path in and every argument has already been null-checked.
   */
  private ActivityGeneratePosterBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView brIv, @NonNull DrawableIndicator indicator, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llShareWxCircle, @NonNull ComTopBarLayout topBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.brIv = brIv;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llSave = llSave;
    this.llShareWx = llShareWx;
    this.llShareWxCircle = llShareWxCircle;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater. A true attachToParent therefore
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_generate_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePosterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with both indicator and tv_title absent, only indicator is named.
      id = R.id.banner;
      // findViewById infers its return type from this variable, so a view of another class under
      // this id throws ClassCastException here.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.br_iv;
      ImageView brIv = rootView.findViewById(id);
      if (brIv == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_circle;
      LinearLayout llShareWxCircle = rootView.findViewById(id);
      if (llShareWxCircle == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityGeneratePosterBinding((RelativeLayout) rootView, banner, brIv, indicator,
          ivBack, llSave, llShareWx, llShareWxCircle, topBar, tvTitle);
    }
    // Only a break reaches here, with id holding the failed lookup. getResourceName turns it into
    // the full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
