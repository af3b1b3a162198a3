/*
 * Wraps the search header item layout, a RelativeLayout root holding an options button and a title
 * text, in an object with one typed field per child view. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called on its own with a view that is already
 * inflated. bind looks up each child by id, and if any child is absent it throws instead of
 * returning a partial binding.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.gartatro.android.app.R;

public final class SearchHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton sectionOptionsBtn;

  @NonNull
  public final TextView sectionTitle;

  private SearchHeaderItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton sectionOptionsBtn, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionOptionsBtn = sectionOptionsBtn;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params
    // here. Attaching happens below, so a true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.search_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderItemViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the child that was not found.
    int id;
    // Lookups run button first, then title, so when both are absent the button's id is the one
    // reported.
    missingId: {
      id = R.id.section_options_btn;
      MaterialButton sectionOptionsBtn = rootView.findViewById(id);
      if (sectionOptionsBtn == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException rather than the missing-id error.
      return new SearchHeaderItemViewBinding((RelativeLayout) rootView, sectionOptionsBtn,
          sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
