/*
 * Binds the moment_thumbnail_item_view layout, a RelativeLayout root holding a story thumbnail and
 * a username label. inflate builds the tree and passes its root to bind. bind finds the thumbnail
 * and then the label by id, and throws with the resource name of the first one that is absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.story_view.StoryThumbnailView;

public final class MomentThumbnailItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StoryThumbnailView storyThumbnailView;

  @NonNull
  public final MaterialTextView usernameView;

  private MomentThumbnailItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull StoryThumbnailView storyThumbnailView, @NonNull MaterialTextView usernameView) {
    this.rootView = rootView;
    this.storyThumbnailView = storyThumbnailView;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentThumbnailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentThumbnailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind searches from this layout's root rather than from the
    // parent.
    View root = inflater.inflate(R.layout.moment_thumbnail_item_view, parent, false);
    // A caller passing true must also pass a parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentThumbnailItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // storyThumbnailView is checked first, so if both views are missing the message names only
    // storyThumbnailView.
    missingId: {
      id = R.id.storyThumbnailView;
      StoryThumbnailView storyThumbnailView = rootView.findViewById(id);
      if (storyThumbnailView == null) {
        break missingId;
      }

      id = R.id.usernameView;
      MaterialTextView usernameView = rootView.findViewById(id);
      if (usernameView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws a ClassCastException for any other
      // type.
      return new MomentThumbnailItemViewBinding((RelativeLayout) rootView, storyThumbnailView,
          usernameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
