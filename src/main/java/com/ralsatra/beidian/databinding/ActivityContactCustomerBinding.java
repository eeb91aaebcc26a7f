/*
 * Holds typed references to the views of the activity_contact_customer layout that carry the ids
 * bind looks up, so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind is the only place that resolves ids and calls the
 * private constructor. It checks ids one by one in a fixed order and throws on the first one it
 * cannot find, so no partly filled object is ever returned. All fields are final and set once, so
 * an instance stays tied to the tree it was built from.
 */
package com.ralsatra.beidian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.beidian.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qy.core.weiget.ComTopBarLayout;

/**
 * getRoot returns the top of the bound tree, which is the same object that was passed to bind,
 * narrowed to RelativeLayout.
 */
public final class ActivityContactCustomerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type is RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnConfirm;

  /**
   * This is the same object as rootView. bind assigns the root itself here instead of looking up a
   * child, so anything done through container acts on the whole tree.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectComplaint;

  @NonNull
  public final ImageView ivSelectReport;

  @NonNull
  public final ImageView ivSelectShop;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final QMUILinearLayout llInput;

  @NonNull
  public final QMUILinearLayout llMsg;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final QMUILinearLayout llSelect;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations state.
   */
  private ActivityContactCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnConfirm, @NonNull RelativeLayout container,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectComplaint,
      @NonNull ImageView ivSelectReport, @NonNull ImageView ivSelectShop,
      @NonNull LinearLayout llComplaint, @NonNull QMUILinearLayout llInput,
      @NonNull QMUILinearLayout llMsg, @NonNull LinearLayout llReport,
      @NonNull QMUILinearLayout llSelect, @NonNull LinearLayout llShop,
      @NonNull ComTopBarLayout topBar, @NonNull TextView tvLength, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSelectComplaint = ivSelectComplaint;
    this.ivSelectReport = ivSelectReport;
    this.ivSelectShop = ivSelectShop;
    this.llComplaint = llComplaint;
    this.llInput = llInput;
    this.llMsg = llMsg;
    this.llReport = llReport;
    this.llSelect = llSelect;
    this.llShop = llShop;
    this.topBar = topBar;
    this.tvLength = tvLength;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means nothing is attached, and the returned root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root. With true it would return parent instead, and bind would
    // run against the wrong view.
    View root = inflater.inflate(R.layout.activity_contact_customer, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added only after
    // inflation, so the layout root itself is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId leaves this block early and skips the return, while id still holds the id
    // that failed. Example: if btn_confirm and edt_name are found but edt_phone is not, id equals
    // R.id.edt_phone when control reaches the throw. Later ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but a different class raises ClassCastException
      // rather than producing null.
      QMUILinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // container is not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException, before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_complaint;
      ImageView ivSelectComplaint = rootView.findViewById(id);
      if (ivSelectComplaint == null) {
        break missingId;
      }

      id = R.id.iv_select_report;
      ImageView ivSelectReport = rootView.findViewById(id);
      if (ivSelectReport == null) {
        break missingId;
      }

      id = R.id.iv_select_shop;
      ImageView ivSelectShop = rootView.findViewById(id);
      if (ivSelectShop == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = rootView.findViewById(id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_input;
      QMUILinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      QMUILinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_select;
      QMUILinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null.
      return new ActivityContactCustomerBinding((RelativeLayout) rootView, btnConfirm, container,
          edtName, edtPhone, etContent, ivBack, ivSelectComplaint, ivSelectReport, ivSelectShop,
          llComplaint, llInput, llMsg, llReport, llSelect, llShop, topBar, tvLength, tvNext,
          tvTitle);
    }
    // Turns the numeric id into its full resource name for the message. The lookup order above
    // decides which single missing view gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
