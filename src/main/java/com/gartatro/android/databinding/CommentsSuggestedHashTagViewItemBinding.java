/*
 * Binds the comments_suggested_hash_tag_view_item layout, whose root is a RelativeLayout holding
 * an avatar view and a name TextView. inflate creates the tree and bind resolves both children by
 * id, throwing a NullPointerException that names the first one not found.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class CommentsSuggestedHashTagViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder hashtagImage;

  @NonNull
  public final TextView hashtagName;

  private CommentsSuggestedHashTagViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder hashtagImage, @NonNull TextView hashtagName) {
    this.rootView = rootView;
    this.hashtagImage = hashtagImage;
    this.hashtagName = hashtagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSuggestedHashTagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSuggestedHashTagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comments_suggested_hash_tag_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSuggestedHashTagViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing child: if
    // hashtag_name is absent, hashtag_image passes and the message names hashtag_name.
    missingId: {
      id = R.id.hashtag_image;
      ChannelAvatarViewHolder hashtagImage = rootView.findViewById(id);
      if (hashtagImage == null) {
        break missingId;
      }

      id = R.id.hashtag_name;
      TextView hashtagName = rootView.findViewById(id);
      if (hashtagName == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a RelativeLayout fails here with
      // ClassCastException.
      return new CommentsSuggestedHashTagViewItemBinding((RelativeLayout) rootView, hashtagImage,
          hashtagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
