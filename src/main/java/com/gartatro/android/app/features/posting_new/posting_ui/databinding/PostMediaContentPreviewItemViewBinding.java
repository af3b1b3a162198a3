/*
 * Binds the preview item layout, a ConstraintLayout holding a squared media preview and a rounded
 * shimmer frame, to typed fields. The inflate overloads read the layout resource and delegate to
 * bind. bind looks both children up by id and fails with the missing id's name if either is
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

public final class PostMediaContentPreviewItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaPreviewSquaredView preview;

  @NonNull
  public final RoundedFrameLayout shimmer;

  private PostMediaContentPreviewItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static PostMediaContentPreviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMediaContentPreviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens in the next step,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_media_content_preview_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMediaContentPreviewItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // preview is checked before shimmer, so if both are missing the error names preview.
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

      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException even after both children were found.
      return new PostMediaContentPreviewItemViewBinding((ConstraintLayout) rootView, preview,
          shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
