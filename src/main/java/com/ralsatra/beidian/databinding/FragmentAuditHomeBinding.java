/*
 * Holds typed references to the LinearLayout root of the fragment_audit_home layout and to five of
 * its children, so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child by ID before it calls the private
 * constructor. A binding therefore exists only once all five views have been found. The fields are
 * final and set once, so a binding keeps pointing at the tree it was bound to.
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
import androidx.viewpager.widget.ViewPager;

import com.ralsatra.beidian.R;
import com.qy.core.weiget.ComTopBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAuditHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ComTopBarLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAuditHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MagicIndicator indicator, @NonNull ComTopBarLayout topBar,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false so that the view is added once, by the step below, and not twice.
    View root = inflater.inflate(R.layout.fragment_audit_home, parent, false);
    // Attaching needs a parent: calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id at the view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If indicator and view_pager are
    // both absent, id still holds R.id.indicator when the block is left, so the message names only
    // that ID.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAuditHomeBinding((LinearLayout) rootView, banner, indicator, topBar,
          tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
