/*
 * Holds typed references to a story thumbnail layout whose root is a RelativeLayout with one
 * ChannelAvatarViewHolder inside. Both inflate overloads end in bind, and bind can also be called
 * on a root inflated elsewhere.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class StoryThumbnailContentRegularAvatarViewedStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  private StoryThumbnailContentRegularAvatarViewedStoriesBinding(
      @NonNull RelativeLayout rootView, @NonNull ChannelAvatarViewHolder avatarViewHolder,
      @NonNull RelativeLayout storyThumbnailLayout) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.storyThumbnailLayout = storyThumbnailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarViewedStoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarViewedStoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view, which keeps bind's input the layout root; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.story_thumbnail_content_regular_avatar_viewed_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarViewedStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // The root is reused as storyThumbnailLayout, so both fields refer to the same
      // RelativeLayout; if the root is any other type, this cast throws ClassCastException.
      RelativeLayout storyThumbnailLayout = (RelativeLayout) rootView;

      return new StoryThumbnailContentRegularAvatarViewedStoriesBinding((RelativeLayout) rootView,
          avatarViewHolder, storyThumbnailLayout);
    }
    // This is reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
