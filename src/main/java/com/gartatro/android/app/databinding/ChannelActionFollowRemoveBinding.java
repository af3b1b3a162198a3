/*
 * Binds channel_action_follow_remove, whose single RoundedTextView is the root. Callers reach it
 * only through getRoot(), since no child fields exist.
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

public final class ChannelActionFollowRemoveBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ChannelActionFollowRemoveBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionFollowRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionFollowRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view returned is the layout root; addView runs only on request
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.channel_action_follow_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionFollowRemoveBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the only explicit check, and it fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelActionFollowRemoveBinding((RoundedTextView) rootView);
  }
}
