/*
 * Binds channel_avatar_view_holder, whose content is inflated directly into an existing parent
 * rather than returned as its own root. inflate therefore demands a non-null parent, inflates into
 * it, and binds the parent, so getRoot returns that parent. bind finds avatarFramePadding and then
 * avatarViewHost under the given view and throws on the first one absent.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarHostView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class ChannelAvatarViewHolderBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the content was inflated into, not a view
   * declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedFrameLayout avatarFramePadding;

  @NonNull
  public final ChannelAvatarHostView avatarViewHost;

  private ChannelAvatarViewHolderBinding(@NonNull View rootView,
      @NonNull RoundedFrameLayout avatarFramePadding,
      @NonNull ChannelAvatarHostView avatarViewHost) {
    this.rootView = rootView;
    this.avatarFramePadding = avatarFramePadding;
    this.avatarViewHost = avatarViewHost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAvatarViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The binding is built on the parent itself, so without one there is no root to search or
    // return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // the lookups run on parent.
    inflater.inflate(R.layout.channel_avatar_view_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static ChannelAvatarViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break makes the error path report the first absent child.
    // For example, if avatarViewHost is absent after avatarFramePadding was found, the message
    // names avatarViewHost.
    missingId: {
      id = R.id.avatarFramePadding;
      RoundedFrameLayout avatarFramePadding = rootView.findViewById(id);
      if (avatarFramePadding == null) {
        break missingId;
      }

      id = R.id.avatarViewHost;
      ChannelAvatarHostView avatarViewHost = rootView.findViewById(id);
      if (avatarViewHost == null) {
        break missingId;
      }

      // There is no cast here, so any view type that contains both children is accepted as the
      // root.
      return new ChannelAvatarViewHolderBinding(rootView, avatarFramePadding, avatarViewHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
