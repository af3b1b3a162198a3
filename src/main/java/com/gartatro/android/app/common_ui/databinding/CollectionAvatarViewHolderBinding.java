/*
 * Binds a layout whose root is a CollectionChannelAvatarView and exposes that root twice: once
 * through getRoot() and once as collectionAvatar. bind performs no child lookups, so the cast is
 * its only requirement on the view.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.CollectionChannelAvatarView;

public final class CollectionAvatarViewHolderBinding implements ViewBinding {
  @NonNull
  private final CollectionChannelAvatarView rootView;

  @NonNull
  public final CollectionChannelAvatarView collectionAvatar;

  private CollectionAvatarViewHolderBinding(@NonNull CollectionChannelAvatarView rootView,
      @NonNull CollectionChannelAvatarView collectionAvatar) {
    this.rootView = rootView;
    this.collectionAvatar = collectionAvatar;
  }

  @Override
  @NonNull
  public CollectionChannelAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAvatarViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving its layout parameters unapplied until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAvatarViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned view is the avatar root. A true attachToParent adds it
    // to parent manually.
    View root = inflater.inflate(R.layout.collection_avatar_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAvatarViewHolderBinding bind(@NonNull View rootView) {
    // The only missing-input check in this bind. A null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup, so collectionAvatar and the root are the same object. A root of
    // another type fails here with ClassCastException.
    CollectionChannelAvatarView collectionAvatar = (CollectionChannelAvatarView) rootView;

    return new CollectionAvatarViewHolderBinding((CollectionChannelAvatarView) rootView,
        collectionAvatar);
  }
}
