/*
 * Wraps the dialog_hot_meal_tips layout and exposes its LinearLayout root with an ad container, a
 * confirm TextView, a JustifyTextView for the content and a MediumBoldTextView title. Creation
 * goes through inflate, then bind. bind checks the four IDs in field order and only then builds
 * the object, so a binding never holds a null view.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qy.core.weiget.JustifyTextView;
import com.qy.core.weiget.MediumBoldTextView;

public final class DialogHotMealTipsBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, the top of the tree that the public fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRelativeLayout adContainer;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final JustifyTextView tvContent;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogHotMealTipsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRelativeLayout adContainer, @NonNull TextView btnConfirm,
      @NonNull JustifyTextView tvContent, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotMealTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotMealTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. The attach step below is the only place the tree joins
    // parent, which avoids adding it twice.
    View root = inflater.inflate(R.layout.dialog_hot_meal_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotMealTipsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // In this labeled block, each failed lookup stores its ID and breaks out. Reaching the return
    // means all four views were found, so the code after the block runs only when a view is
    // missing.
    missingId: {
      QMUIRelativeLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }

      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      JustifyTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new DialogHotMealTipsBinding((LinearLayout) rootView, adContainer, btnConfirm,
          tvContent, tvTitle);
    }
    // For example, a missing tv_content gives "Missing required view with ID: " followed by the
    // package-qualified name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
