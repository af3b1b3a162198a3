/*
 * Binds the channel_picker_carousel_error layout, whose root is a RoundedFrameLayout, to typed
 * references for its retry button and ripple view. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and fails fast with a NullPointerException naming the first
 * id that is absent, so it never returns a half-filled binding.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

/**
 * Provides a full ViewBinding for R.layout.channel_picker_carousel_error.
 */
public final class ChannelPickerCarouselErrorBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final AppCompatImageView retryButton;

  @NonNull
  public final View rippleView;

  private ChannelPickerCarouselErrorBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull AppCompatImageView retryButton, @NonNull View rippleView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.rippleView = rippleView;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerCarouselErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerCarouselErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_picker_carousel_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerCarouselErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.retryButton;
      AppCompatImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rippleView;
      View rippleView = rootView.findViewById(id);
      if (rippleView == null) {
        break missingId;
      }

      // The root must itself be a RoundedFrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ChannelPickerCarouselErrorBinding((RoundedFrameLayout) rootView, retryButton,
          rippleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
