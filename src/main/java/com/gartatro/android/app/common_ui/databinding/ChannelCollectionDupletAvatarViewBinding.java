/*
 * Binds channel_collection_duplet_avatar_view, a FrameLayout holding three ChannelAvatarViewHolder
 * views: a bottom placeholder, a middle avatar and a top avatar. It can be inflated on its own and
 * optionally attached to a parent. It can also be bound to a view found inside a larger layout, as
 * ChannelCollectionAvatarViewBinding does with its dupletAvatarView container. bind checks the
 * three ids in bottom, middle, top order and reports the first one absent.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class ChannelCollectionDupletAvatarViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout. When bound from the collection binding,
   * it is the dupletAvatarView container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder dupletBottomAvatarPlaceholder;

  @NonNull
  public final ChannelAvatarViewHolder dupletMiddleAvatarView;

  @NonNull
  public final ChannelAvatarViewHolder dupletTopAvatarView;

  private ChannelCollectionDupletAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelAvatarViewHolder dupletBottomAvatarPlaceholder,
      @NonNull ChannelAvatarViewHolder dupletMiddleAvatarView,
      @NonNull ChannelAvatarViewHolder dupletTopAvatarView) {
    this.rootView = rootView;
    this.dupletBottomAvatarPlaceholder = dupletBottomAvatarPlaceholder;
    this.dupletMiddleAvatarView = dupletMiddleAvatarView;
    this.dupletTopAvatarView = dupletTopAvatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCollectionDupletAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCollectionDupletAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.channel_collection_duplet_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCollectionDupletAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. For example, if dupletMiddleAvatarView is absent,
    // id still holds that value when the block breaks, the top view is never searched, and the
    // message ends with the middle view's resource name.
    missingId: {
      id = R.id.dupletBottomAvatarPlaceholder;
      ChannelAvatarViewHolder dupletBottomAvatarPlaceholder = rootView.findViewById(id);
      if (dupletBottomAvatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.dupletMiddleAvatarView;
      ChannelAvatarViewHolder dupletMiddleAvatarView = rootView.findViewById(id);
      if (dupletMiddleAvatarView == null) {
        break missingId;
      }

      id = R.id.dupletTopAvatarView;
      ChannelAvatarViewHolder dupletTopAvatarView = rootView.findViewById(id);
      if (dupletTopAvatarView == null) {
        break missingId;
      }

      // The container must be a FrameLayout. Otherwise this throws ClassCastException, which also
      // aborts ChannelCollectionAvatarViewBinding.bind when it calls this method.
      return new ChannelCollectionDupletAvatarViewBinding((FrameLayout) rootView,
          dupletBottomAvatarPlaceholder, dupletMiddleAvatarView, dupletTopAvatarView);
    }
    // getResourceName turns the stored id into its package:type/name form so the message
    // identifies the absent holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
