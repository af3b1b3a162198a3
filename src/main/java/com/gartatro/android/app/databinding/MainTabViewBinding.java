/*
 * Holds typed references to the tab icon and the selected-state indicator of one main_tab_view
 * layout, filled either by inflating the layout or by binding an existing root. bind finds both
 * children in that order and throws, naming the first one that is absent. The root itself must be
 * a LinearLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class MainTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final RoundedFrameLayout tabSelectedIndicator;

  private MainTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tabIcon,
      @NonNull RoundedFrameLayout tabSelectedIndicator) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabSelectedIndicator = tabSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards makes the returned root the
    // tab view itself rather than the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.main_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabIcon;
      AppCompatImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabSelectedIndicator;
      RoundedFrameLayout tabSelectedIndicator = rootView.findViewById(id);
      if (tabSelectedIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A wrong root type therefore
      // surfaces as a ClassCastException even when both children are present.
      return new MainTabViewBinding((LinearLayout) rootView, tabIcon, tabSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
