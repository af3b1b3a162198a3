/*
 * Binds the country selector screen layout, exposing its country RecyclerView, the empty-content
 * text view and the search Toolbar as non-null fields. Inflate builds the view tree and hands the
 * root to bind. Bind resolves the three views in order and throws if any is absent, so a fragment
 * can hold one binding instance and use its fields directly.
 */
package com.gartatro.android.app.ui_components.country_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.country_selector.R;

/**
 * A view binding class for the layout {@link R.layout#country_selector_fragment}.
 */
public final class CountrySelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final AppCompatTextView countryListEmptyContentTextView;

  @NonNull
  public final Toolbar countrySearchToolbar;

  private CountrySelectorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryList,
      @NonNull AppCompatTextView countryListEmptyContentTextView,
      @NonNull Toolbar countrySearchToolbar) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.countryListEmptyContentTextView = countryListEmptyContentTextView;
    this.countrySearchToolbar = countrySearchToolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the screen root as the returned view for bind, while parent still shapes
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.country_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is reassigned before each, so a break leaves id on the
    // first view not found. With no toolbar, for instance, the message names
    // country_search_toolbar.
    missingId: {
      id = R.id.country_list;
      RecyclerView countryList = rootView.findViewById(id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.country_list_empty_content_text_view;
      AppCompatTextView countryListEmptyContentTextView = rootView.findViewById(id);
      if (countryListEmptyContentTextView == null) {
        break missingId;
      }

      id = R.id.country_search_toolbar;
      Toolbar countrySearchToolbar = rootView.findViewById(id);
      if (countrySearchToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws.
      return new CountrySelectorFragmentBinding((ConstraintLayout) rootView, countryList,
          countryListEmptyContentTextView, countrySearchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
