/*
 * Binds a single story media item layout to its two children, a squared media preview and a
 * rounded shimmer frame, under a ConstraintLayout root. Inflation goes through bind, which checks
 * preview first and then shimmer, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.common_views.MediaPreviewSquaredView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class StoryMediaContentPreviewItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaPreviewSquaredView preview;

  @NonNull
  public final RoundedFrameLayout shimmer;

  private StoryMediaContentPreviewItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaPreviewSquaredView preview, @NonNull RoundedFrameLayout shimmer) {
    this.rootView = rootView;
    this.preview = preview;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryMediaContentPreviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but adds the root by hand, so the binding wraps
   * the item root. A non-null parent is required when attachToParent is true.
   */
  @NonNull
  public static StoryMediaContentPreviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_media_content_preview_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMediaContentPreviewItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.preview;
      MediaPreviewSquaredView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.shimmer;
      RoundedFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException once
      // both lookups have passed.
      return new StoryMediaContentPreviewItemViewBinding((ConstraintLayout) rootView, preview,
          shimmer);
    }
    // Example: a layout that has preview but no shimmer reaches here with id equal to
    // R.id.shimmer, so the message names shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
