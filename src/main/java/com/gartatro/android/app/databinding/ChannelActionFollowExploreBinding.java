/*
 * Binds channel_action_follow_explore, a single RoundedTextView root with no child lookups. Both
 * inflate overloads end in bind, which only checks for null and casts.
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

public final class ChannelActionFollowExploreBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ChannelActionFollowExploreBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionFollowExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionFollowExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the layout's root view. A true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_action_follow_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionFollowExploreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a RoundedTextView; any other type raises
    // ClassCastException here.
    return new ChannelActionFollowExploreBinding((RoundedTextView) rootView);
  }
}
