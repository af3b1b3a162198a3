/*
 * Binds the channel_picker_list_shimmer_item layout, a RelativeLayout with two RoundedFrameLayout
 * placeholders for the avatar and the name. bind looks up avatar_shimmer first and name_shimmer
 * second. Whichever is missing first is named in a NullPointerException, so a returned binding
 * always holds both.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

/**
 * Provides a full ViewBinding for R.layout.channel_picker_list_shimmer_item.
 */
public final class ChannelPickerListShimmerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.avatar_shimmer; the snake_case id maps to this camelCase field.
   */
  @NonNull
  public final RoundedFrameLayout avatarShimmer;

  @NonNull
  public final RoundedFrameLayout nameShimmer;

  private ChannelPickerListShimmerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedFrameLayout avatarShimmer, @NonNull RoundedFrameLayout nameShimmer) {
    this.rootView = rootView;
    this.avatarShimmer = avatarShimmer;
    this.nameShimmer = nameShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerListShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerListShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.channel_picker_list_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerListShimmerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found. If both views are missing, only avatar_shimmer is reported.
    missingId: {
      id = R.id.avatar_shimmer;
      RoundedFrameLayout avatarShimmer = rootView.findViewById(id);
      if (avatarShimmer == null) {
        break missingId;
      }

      id = R.id.name_shimmer;
      RoundedFrameLayout nameShimmer = rootView.findViewById(id);
      if (nameShimmer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ChannelPickerListShimmerItemBinding((RelativeLayout) rootView, avatarShimmer,
          nameShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
