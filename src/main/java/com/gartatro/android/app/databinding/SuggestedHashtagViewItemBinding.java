/*
 * Binds the hashtag suggestion row, a RelativeLayout root holding one TextView for the suggestion.
 * The inflate overloads pass the inflated root to bind, which returns a binding only if that
 * TextView is present and otherwise throws.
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

import com.gartatro.android.app.R;

public final class SuggestedHashtagViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView suggestionText;

  private SuggestedHashtagViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedHashtagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedHashtagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row's own root; attaching afterward
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.suggested_hashtag_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedHashtagViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single child, the break can only occur for suggestion_text, so that is the only ID
    // the exception can report.
    missingId: {
      id = R.id.suggestion_text;
      TextView suggestionText = rootView.findViewById(id);
      if (suggestionText == null) {
        break missingId;
      }

      // The root cast runs after the child lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SuggestedHashtagViewItemBinding((RelativeLayout) rootView, suggestionText);
    }
    // getResourceName turns the stored ID into its resource name so the exception text shows the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
