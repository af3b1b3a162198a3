/*
 * Binds the location_suggestion_item layout, a RoundedFrameLayout root whose single required child
 * is the suggestionLabel text view. The inflate overloads build the item and pass its root to
 * bind, which constructs the binding only after that lookup succeeds.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class LocationSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final MaterialTextView suggestionLabel;

  private LocationSuggestionItemBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull MaterialTextView suggestionLabel) {
    this.rootView = rootView;
    this.suggestionLabel = suggestionLabel;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item rather than the parent; addView attaches
    // it separately when attachToParent is true.
    View root = inflater.inflate(R.layout.location_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: a missing suggestionLabel breaks out
    // with id set to R.id.suggestionLabel, and that name goes into the exception.
    missingId: {
      id = R.id.suggestionLabel;
      MaterialTextView suggestionLabel = rootView.findViewById(id);
      if (suggestionLabel == null) {
        break missingId;
      }

      // A root that is not a RoundedFrameLayout throws ClassCastException here.
      return new LocationSuggestionItemBinding((RoundedFrameLayout) rootView, suggestionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
