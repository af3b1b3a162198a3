/*
 * Binds the channel_picker_carousel_item_view layout, whose root must be a
 * RoundedConstraintLayout, to nine typed child fields. These include regular and selected variants
 * of both the background and the private indicator. Inflation always ends in bind, which resolves
 * every ID in field order. Only when all nine are present does bind pass them to the private
 * constructor. A single absent child therefore prevents the whole binding, and the fields cannot
 * be null afterwards. The binding holds references only and performs no switching between the
 * regular and selected views.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class ChannelPickerCarouselItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder channelPickerCarouselItemAvatarHolder;

  /**
   * The regular and selected backgrounds are two separate views bound side by side, so code using
   * this binding decides which one is shown.
   */
  @NonNull
  public final RoundedFrameLayout channelPickerCarouselItemBackgroundRegular;

  @NonNull
  public final RoundedFrameLayout channelPickerCarouselItemBackgroundSelected;

  @NonNull
  public final MaterialTextView channelPickerCarouselItemCounterLabel;

  @NonNull
  public final MaterialTextView channelPickerCarouselItemCounterValue;

  /**
   * Typed as plain View, because only the presence of its ID is checked and no widget-specific
   * calls are offered.
   */
  @NonNull
  public final View channelPickerCarouselItemRatioConstraint;

  @NonNull
  public final MaterialTextView channelPickerCarouselItemTextViewChannelName;

  /**
   * Mirrors the background pair: the regular and selected private indicators are distinct views
   * with their own IDs.
   */
  @NonNull
  public final RoundedFrameLayout channelPickerCarouselPrivateIndicatorRegular;

  @NonNull
  public final RoundedFrameLayout channelPickerCarouselPrivateIndicatorSelected;

  /**
   * Stores the references without checks. Only bind calls this constructor, after every lookup has
   * succeeded.
   */
  private ChannelPickerCarouselItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder channelPickerCarouselItemAvatarHolder,
      @NonNull RoundedFrameLayout channelPickerCarouselItemBackgroundRegular,
      @NonNull RoundedFrameLayout channelPickerCarouselItemBackgroundSelected,
      @NonNull MaterialTextView channelPickerCarouselItemCounterLabel,
      @NonNull MaterialTextView channelPickerCarouselItemCounterValue,
      @NonNull View channelPickerCarouselItemRatioConstraint,
      @NonNull MaterialTextView channelPickerCarouselItemTextViewChannelName,
      @NonNull RoundedFrameLayout channelPickerCarouselPrivateIndicatorRegular,
      @NonNull RoundedFrameLayout channelPickerCarouselPrivateIndicatorSelected) {
    this.rootView = rootView;
    this.channelPickerCarouselItemAvatarHolder = channelPickerCarouselItemAvatarHolder;
    this.channelPickerCarouselItemBackgroundRegular = channelPickerCarouselItemBackgroundRegular;
    this.channelPickerCarouselItemBackgroundSelected = channelPickerCarouselItemBackgroundSelected;
    this.channelPickerCarouselItemCounterLabel = channelPickerCarouselItemCounterLabel;
    this.channelPickerCarouselItemCounterValue = channelPickerCarouselItemCounterValue;
    this.channelPickerCarouselItemRatioConstraint = channelPickerCarouselItemRatioConstraint;
    this.channelPickerCarouselItemTextViewChannelName = channelPickerCarouselItemTextViewChannelName;
    this.channelPickerCarouselPrivateIndicatorRegular = channelPickerCarouselPrivateIndicatorRegular;
    this.channelPickerCarouselPrivateIndicatorSelected = channelPickerCarouselPrivateIndicatorSelected;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, and its declared layout parameters are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the RoundedConstraintLayout root. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.channel_picker_carousel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerCarouselItemViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // The nine lookups follow field order, from the avatar holder through to the selected private
    // indicator. The first absent view ends the block, and the lookups after it are skipped.
    missingId: {
      id = R.id.channel_picker_carousel_item_avatar_holder;
      ChannelAvatarViewHolder channelPickerCarouselItemAvatarHolder = rootView.findViewById(id);
      if (channelPickerCarouselItemAvatarHolder == null) {
        break missingId;
      }

      id = R.id.channel_picker_carousel_item_background_regular;
      RoundedFrameLayout channelPickerCarouselItemBackgroundRegular = rootView.findViewById(id);
      if (channelPickerCarouselItemBackgroundRegular == null) {
        break missingId;
      }

      // For example, if the selected background is absent, id holds its ID here and the message
      // names that entry. The counter and indicator lookups never run.
      id = R.id.channel_picker_carousel_item_background_selected;
      RoundedFrameLayout channelPickerCarouselItemBackgroundSelected = rootView.findViewById(id);
      if (channelPickerCarouselItemBackgroundSelected == null) {
        break missingId;
      }

      id = R.id.channel_picker_carousel_item_counter_label;
      MaterialTextView channelPickerCarouselItemCounterLabel = rootView.findViewById(id);
      if (channelPickerCarouselItemCounterLabel == null) {
        break missingId;
      }

      id = R.id.channel_picker_carousel_item_counter_value;
      MaterialTextView channelPickerCarouselItemCounterValue = rootView.findViewById(id);
      if (channelPickerCarouselItemCounterValue == null) {
        break missingId;
      }

      // Any view type carrying this ID satisfies the check, since the result is kept as a plain
      // View.
      id = R.id.channel_picker_carousel_item_ratio_constraint;
      View channelPickerCarouselItemRatioConstraint = rootView.findViewById(id);
      if (channelPickerCarouselItemRatioConstraint == null) {
        break missingId;
      }

      id = R.id.channel_picker_carousel_item_text_view_channel_name;
      MaterialTextView channelPickerCarouselItemTextViewChannelName = rootView.findViewById(id);
      if (channelPickerCarouselItemTextViewChannelName == null) {
        break missingId;
      }

      id = R.id.channel_picker_carousel_private_indicator_regular;
      RoundedFrameLayout channelPickerCarouselPrivateIndicatorRegular = rootView.findViewById(id);
      if (channelPickerCarouselPrivateIndicatorRegular == null) {
        break missingId;
      }

      // Last check: after this passes, every field of the binding has a non-null value.
      id = R.id.channel_picker_carousel_private_indicator_selected;
      RoundedFrameLayout channelPickerCarouselPrivateIndicatorSelected = rootView.findViewById(id);
      if (channelPickerCarouselPrivateIndicatorSelected == null) {
        break missingId;
      }

      // The root is cast to RoundedConstraintLayout, which throws ClassCastException if the layout
      // root has another type.
      return new ChannelPickerCarouselItemViewBinding((RoundedConstraintLayout) rootView,
          channelPickerCarouselItemAvatarHolder, channelPickerCarouselItemBackgroundRegular,
          channelPickerCarouselItemBackgroundSelected, channelPickerCarouselItemCounterLabel,
          channelPickerCarouselItemCounterValue, channelPickerCarouselItemRatioConstraint,
          channelPickerCarouselItemTextViewChannelName, channelPickerCarouselPrivateIndicatorRegular,
          channelPickerCarouselPrivateIndicatorSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
