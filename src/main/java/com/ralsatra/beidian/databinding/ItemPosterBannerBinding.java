/*
 * Binds the item_poster_banner layout, whose root is a RelativeLayout, and keeps it with three
 * children in final fields. inflate creates the tree and delegates to bind. bind looks up each
 * child by ID and throws on the first miss, so a returned binding has no null fields.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPosterBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivPoster;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCode;

  private ItemPosterBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivPoster, @NonNull ImageView ivQrCode,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ivQrCode = ivQrCode;
    this.tvCode = tvCode;
  }

  /**
   * The return type is narrowed to RelativeLayout, so the root is available with its real type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poster_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBannerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id at the view that is missing.
    int id;
    // Example: if iv_qr_code is missing, iv_poster is found, id becomes R.id.iv_qr_code, and the
    // break skips tv_code and the constructor.
    missingId: {
      id = R.id.iv_poster;
      QMUIRadiusImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPosterBannerBinding((RelativeLayout) rootView, ivPoster, ivQrCode, tvCode);
    }
    // id here is always the first ID whose lookup returned null; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
