/*
 * Wraps a layout whose root is itself a ChannelBarItemView, so the binding holds that one view
 * twice: once as the root and once as the channelBarItemView field. bind only checks for null and
 * casts; there are no child lookups and no missing-id path.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBarItemView;

public final class ChannelBarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ChannelBarItemView rootView;

  @NonNull
  public final ChannelBarItemView channelBarItemView;

  private ChannelBarItemLayoutBinding(@NonNull ChannelBarItemView rootView,
      @NonNull ChannelBarItemView channelBarItemView) {
    this.rootView = rootView;
    this.channelBarItemView = channelBarItemView;
  }

  @Override
  @NonNull
  public ChannelBarItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_bar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBarItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is its own named view, so no findViewById is needed; the cast fails with a
    // ClassCastException if the root is any other type.
    ChannelBarItemView channelBarItemView = (ChannelBarItemView) rootView;

    // Both arguments are the same object, so getRoot() and channelBarItemView always refer to one
    // view.
    return new ChannelBarItemLayoutBinding((ChannelBarItemView) rootView, channelBarItemView);
  }
}
