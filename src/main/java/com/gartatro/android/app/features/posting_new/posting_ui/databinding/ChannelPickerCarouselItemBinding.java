/*
 * Binds the channel_picker_carousel_item layout, whose root is a ChannelPickerCarouselItemView,
 * with no child lookups. bind casts the same view for both fields, so rootView and
 * channelPickerView are one object and callers may use either.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.common_views.channel_item.ChannelPickerCarouselItemView;

/**
 * Provides a full ViewBinding for R.layout.channel_picker_carousel_item.
 */
public final class ChannelPickerCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ChannelPickerCarouselItemView rootView;

  /**
   * Same instance as rootView, exposed under the name of its layout id.
   */
  @NonNull
  public final ChannelPickerCarouselItemView channelPickerView;

  private ChannelPickerCarouselItemBinding(@NonNull ChannelPickerCarouselItemView rootView,
      @NonNull ChannelPickerCarouselItemView channelPickerView) {
    this.rootView = rootView;
    this.channelPickerView = channelPickerView;
  }

  @Override
  @NonNull
  public ChannelPickerCarouselItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is deferred to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_picker_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerCarouselItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call would fail first. The cast below throws
    // ClassCastException if the root is of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChannelPickerCarouselItemView channelPickerView = (ChannelPickerCarouselItemView) rootView;

    return new ChannelPickerCarouselItemBinding((ChannelPickerCarouselItemView) rootView,
        channelPickerView);
  }
}
