/*
 * Binds channel_action_invite, a layout consisting of one RoundedTextView root, with no child
 * fields and no id lookups.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ChannelActionInviteBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ChannelActionInviteBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the layout's own root is returned; a true attachToParent
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.channel_action_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionInviteBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView; any other failure comes from the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelActionInviteBinding((RoundedTextView) rootView);
  }
}
