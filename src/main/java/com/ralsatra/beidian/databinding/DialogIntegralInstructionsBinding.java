/*
 * Binds the dialog_integral_instructions layout, which requires the same four IDs and types as
 * dialog_hot_meal_tips: ad container, confirm TextView, JustifyTextView content and
 * MediumBoldTextView title. Inflation always ends in bind. bind checks those IDs in order and
 * either returns a holder whose fields never change or throws for the first missing one.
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

public final class DialogIntegralInstructionsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The cast in bind requires the layout's top element
   * to be a LinearLayout.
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

  private DialogIntegralInstructionsBinding(@NonNull LinearLayout rootView,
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
  public static DialogIntegralInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which is what bind must
    // receive. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_integral_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralInstructionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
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

      // Declared as JustifyTextView, so the view under this ID must be that class or a subclass of
      // it, or the assignment throws ClassCastException.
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

      return new DialogIntegralInstructionsBinding((LinearLayout) rootView, adContainer, btnConfirm,
          tvContent, tvTitle);
    }
    // Runs only after a break, so id always holds one of the four IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
