/*
 * Binds the comments_suggested_user_view_item layout: a RelativeLayout root with a full-name
 * TextView, an avatar view and a ChannelNameView. bind checks fullname, user_image and user_name
 * in that order and stops at the first one missing, reporting its resource name in a
 * NullPointerException.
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
import com.gartatro.android.app.common_ui.feeds.channelbar.ChannelNameView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class CommentsSuggestedUserViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final ChannelAvatarViewHolder userImage;

  @NonNull
  public final ChannelNameView userName;

  private CommentsSuggestedUserViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fullname, @NonNull ChannelAvatarViewHolder userImage,
      @NonNull ChannelNameView userName) {
    this.rootView = rootView;
    this.fullname = fullname;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSuggestedUserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSuggestedUserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and is done by addView afterwards, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.comments_suggested_user_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSuggestedUserViewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction; since id was assigned before each lookup, it
    // names the child that failed, e.g. R.id.user_image when fullname was found but the avatar was
    // not.
    missingId: {
      id = R.id.fullname;
      TextView fullname = rootView.findViewById(id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.user_image;
      ChannelAvatarViewHolder userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      ChannelNameView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a different root type ends in ClassCastException.
      return new CommentsSuggestedUserViewItemBinding((RelativeLayout) rootView, fullname,
          userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
