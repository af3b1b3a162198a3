/*
 * Holds the clear-history MaterialButton and the recent-searches TextView of the
 * header_search_history_item_view layout. The holder comes either from inflating that layout or
 * from binding an existing view tree through bind. The lookups run in field order and stop at the
 * first missing id, which becomes the exception message.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.gartatro.android.app.R;

@SuppressWarnings("unused")
public final class HeaderSearchHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton clearHistoryButton;

  @NonNull
  public final TextView recentSearchesTextView;

  private HeaderSearchHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton clearHistoryButton, @NonNull TextView recentSearchesTextView) {
    this.rootView = rootView;
    this.clearHistoryButton = clearHistoryButton;
    this.recentSearchesTextView = recentSearchesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it without adding the view; the
    // view is added only in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_search_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchHistoryItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.clear_history_button;
      MaterialButton clearHistoryButton = rootView.findViewById(id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.recent_searches_text_view;
      TextView recentSearchesTextView = rootView.findViewById(id);
      if (recentSearchesTextView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new HeaderSearchHistoryItemViewBinding((ConstraintLayout) rootView, clearHistoryButton,
          recentSearchesTextView);
    }
    // If clear_history_button is missing, the search stops there and recent_searches_text_view is
    // never looked up, so the message names only the first of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
