/*
 * Binds the item_login_planet layout, whose root is a PlanetView, not a plain layout, and keeps it
 * with three children in final fields. inflate creates the tree and delegates to bind. bind looks
 * up each child by ID and throws on the first one that is missing.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import me.haowen.soulplanet.view.PlanetView;
import me.haowen.soulplanet.view.SoulPlanetsTextView;

public final class ItemLoginPlanetBinding implements ViewBinding {
  @NonNull
  private final PlanetView rootView;

  @NonNull
  public final ImageView imageIndex;

  @NonNull
  public final QMUIRadiusImageView imgAppIcon;

  @NonNull
  public final SoulPlanetsTextView sptvAppName;

  private ItemLoginPlanetBinding(@NonNull PlanetView rootView, @NonNull ImageView imageIndex,
      @NonNull QMUIRadiusImageView imgAppIcon, @NonNull SoulPlanetsTextView sptvAppName) {
    this.rootView = rootView;
    this.imageIndex = imageIndex;
    this.imgAppIcon = imgAppIcon;
    this.sptvAppName = sptvAppName;
  }

  /**
   * The return type is narrowed to PlanetView, so callers get the root with its real type and need
   * no cast.
   */
  @Override
  @NonNull
  public PlanetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.item_login_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginPlanetBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id at the view that is missing.
    int id;
    // Lookups go image_index, img_app_icon, sptv_app_name. If image_index is missing, the break
    // happens at once and id names it, even if the other two are also absent.
    missingId: {
      id = R.id.image_index;
      ImageView imageIndex = rootView.findViewById(id);
      if (imageIndex == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      QMUIRadiusImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.sptv_app_name;
      SoulPlanetsTextView sptvAppName = rootView.findViewById(id);
      if (sptvAppName == null) {
        break missingId;
      }

      // The inflated root must be a PlanetView, or this cast throws ClassCastException.
      return new ItemLoginPlanetBinding((PlanetView) rootView, imageIndex, imgAppIcon, sptvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
