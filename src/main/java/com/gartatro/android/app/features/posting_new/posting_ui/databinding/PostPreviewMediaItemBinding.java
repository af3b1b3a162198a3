/*
 * Binds the post preview media item layout to typed references for its shimmer frame and its
 * squared media preview. inflate reads the layout resource, adds the result to a parent if asked,
 * and hands it to bind. bind resolves both children by id, then casts the root to a
 * ConstraintLayout and builds the instance.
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

public final class PostPreviewMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout postPreviewMediaPreviewShimmer;

  @NonNull
  public final MediaPreviewSquaredView postPreviewMediaPreviewSquaredView;

  private PostPreviewMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout postPreviewMediaPreviewShimmer,
      @NonNull MediaPreviewSquaredView postPreviewMediaPreviewSquaredView) {
    this.rootView = rootView;
    this.postPreviewMediaPreviewShimmer = postPreviewMediaPreviewShimmer;
    this.postPreviewMediaPreviewSquaredView = postPreviewMediaPreviewSquaredView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPreviewMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPreviewMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking for no attachment lets the parent shape the root's layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_preview_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPreviewMediaItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // The shimmer id is checked first, so a layout missing both children reports the shimmer id.
    missingId: {
      id = R.id.post_preview_media_preview_shimmer;
      RoundedFrameLayout postPreviewMediaPreviewShimmer = rootView.findViewById(id);
      if (postPreviewMediaPreviewShimmer == null) {
        break missingId;
      }

      id = R.id.post_preview_media_preview_squared_view;
      MediaPreviewSquaredView postPreviewMediaPreviewSquaredView = rootView.findViewById(id);
      if (postPreviewMediaPreviewSquaredView == null) {
        break missingId;
      }

      // Every field is non-null at this point, because each failed lookup has already left the
      // block before reaching here.
      return new PostPreviewMediaItemBinding((ConstraintLayout) rootView,
          postPreviewMediaPreviewShimmer, postPreviewMediaPreviewSquaredView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
