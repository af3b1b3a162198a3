/*
 * Wraps the collection stories header layout, whose root is itself a RoundedTextView with no child
 * views to look up, so bind only checks and casts the root.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class CollectionStoriesItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private CollectionStoriesItemHeaderBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionStoriesItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionStoriesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView means bind receives the RoundedTextView
    // itself, not the parent group.
    View root = inflater.inflate(R.layout.collection_stories_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionStoriesItemHeaderBinding bind(@NonNull View rootView) {
    // With no ids to search, the argument is the only thing left to check; a null root fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CollectionStoriesItemHeaderBinding((RoundedTextView) rootView);
  }
}
