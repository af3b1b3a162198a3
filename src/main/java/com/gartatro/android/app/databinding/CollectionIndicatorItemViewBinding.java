/*
 * Wraps the collection indicator item layout, whose FrameLayout root holds a single
 * AppCompatTextView exposed as indicatorText. Both inflate overloads inflate the layout resource
 * detached and pass the root to bind. bind checks that the text view exists before it builds the
 * holder.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class CollectionIndicatorItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView indicatorText;

  private CollectionIndicatorItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView indicatorText) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionIndicatorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionIndicatorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the item's own FrameLayout; it joins
    // parent only through the addView below.
    View root = inflater.inflate(R.layout.collection_indicator_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionIndicatorItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator_text;
      AppCompatTextView indicatorText = rootView.findViewById(id);
      if (indicatorText == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a FrameLayout; any other root type fails here
      // with a ClassCastException, not with the missing-id exception below.
      return new CollectionIndicatorItemViewBinding((FrameLayout) rootView, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
