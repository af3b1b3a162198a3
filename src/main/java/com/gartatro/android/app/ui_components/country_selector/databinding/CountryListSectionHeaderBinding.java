/*
 * Holds the root FrameLayout of the country list section header layout. The code looks up no child
 * views, so bind only checks the root for null, casts it and stores it for getRoot.
 */
package com.gartatro.android.app.ui_components.country_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.country_selector.R;

/**
 * A view binding class for the layout {@link R.layout#country_list_section_header}.
 */
public final class CountryListSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CountryListSectionHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root itself, not parent. Parent
    // must be non-null when attachToParent is true, since the header is added to it by hand.
    View root = inflater.inflate(R.layout.country_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout makes this cast throw ClassCastException.
    return new CountryListSectionHeaderBinding((FrameLayout) rootView);
  }
}
