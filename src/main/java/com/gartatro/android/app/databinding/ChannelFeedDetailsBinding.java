/*
 * Wraps the channel feed details layout, a ConstraintLayout root with seventeen required children:
 * the action panel, the details container, the name and type texts, two counters with their
 * container, a dot divider, four badges each paired with a Space, and a story stack. Both inflate
 * overloads route through bind, which fetches every child by id in one fixed sequence and throws
 * naming the first missing one. Because the constructor is private and bind is the only caller,
 * every public field of a returned binding is non-null and refers into the same view tree.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;
import com.gartatro.android.common_views.StackViewLayout;
import com.gartatro.android.common_views.counter_view.CounterView;

public final class ChannelFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel actionsPanel;

  @NonNull
  public final ConstraintLayout channelDetails;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final MaterialTextView channelType;

  @NonNull
  public final CounterView counter0;

  @NonNull
  public final CounterView counter1;

  @NonNull
  public final LinearLayout countersContainer;

  @NonNull
  public final View dotDivider;

  @NonNull
  public final AppCompatImageView favoriteBadge;

  @NonNull
  public final Space favoriteBadgeSpace;

  @NonNull
  public final AppCompatImageView groupBadge;

  @NonNull
  public final Space groupBadgeSpace;

  @NonNull
  public final EmojiTextView locationBadge;

  @NonNull
  public final Space locationBadgeSpace;

  @NonNull
  public final AppCompatImageView privateBadge;

  @NonNull
  public final Space privateBadgeSpace;

  @NonNull
  public final StackViewLayout storyViewContainer;

  /**
   * Takes the root plus all seventeen children in lookup order; called only from bind once every
   * lookup has succeeded.
   */
  private ChannelFeedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelActionPanel actionsPanel, @NonNull ConstraintLayout channelDetails,
      @NonNull MaterialTextView channelName, @NonNull MaterialTextView channelType,
      @NonNull CounterView counter0, @NonNull CounterView counter1,
      @NonNull LinearLayout countersContainer, @NonNull View dotDivider,
      @NonNull AppCompatImageView favoriteBadge, @NonNull Space favoriteBadgeSpace,
      @NonNull AppCompatImageView groupBadge, @NonNull Space groupBadgeSpace,
      @NonNull EmojiTextView locationBadge, @NonNull Space locationBadgeSpace,
      @NonNull AppCompatImageView privateBadge, @NonNull Space privateBadgeSpace,
      @NonNull StackViewLayout storyViewContainer) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.channelDetails = channelDetails;
    this.channelName = channelName;
    this.channelType = channelType;
    this.counter0 = counter0;
    this.counter1 = counter1;
    this.countersContainer = countersContainer;
    this.dotDivider = dotDivider;
    this.favoriteBadge = favoriteBadge;
    this.favoriteBadgeSpace = favoriteBadgeSpace;
    this.groupBadge = groupBadge;
    this.groupBadgeSpace = groupBadgeSpace;
    this.locationBadge = locationBadge;
    this.locationBadgeSpace = locationBadgeSpace;
    this.privateBadge = privateBadge;
    this.privateBadgeSpace = privateBadgeSpace;
    this.storyViewContainer = storyViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent lends layout params only, and attaching happens through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_feed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFeedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seventeen lookups follow in this order; the first failing one leaves its id in id and
      // exits the block, so later views are never searched.
      id = R.id.actionsPanel;
      ChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.channel_details;
      ConstraintLayout channelDetails = rootView.findViewById(id);
      if (channelDetails == null) {
        break missingId;
      }

      id = R.id.channelName;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      // Ids mix styles, such as channel_type and channelName, and each must match the layout
      // exactly for its lookup to succeed.
      id = R.id.channel_type;
      MaterialTextView channelType = rootView.findViewById(id);
      if (channelType == null) {
        break missingId;
      }

      // The two counters are looked up separately, so a layout with only one of them fails binding
      // even though both share the CounterView type.
      id = R.id.counter0;
      CounterView counter0 = rootView.findViewById(id);
      if (counter0 == null) {
        break missingId;
      }

      id = R.id.counter1;
      CounterView counter1 = rootView.findViewById(id);
      if (counter1 == null) {
        break missingId;
      }

      id = R.id.counters_container;
      LinearLayout countersContainer = rootView.findViewById(id);
      if (countersContainer == null) {
        break missingId;
      }

      // dotDivider is typed as a plain View, so any view carrying this id satisfies the lookup.
      id = R.id.dot_divider;
      View dotDivider = rootView.findViewById(id);
      if (dotDivider == null) {
        break missingId;
      }

      // From here on each badge is followed by its own Space, and both members of a pair are
      // required; a badge without its Space still ends binding.
      id = R.id.favoriteBadge;
      AppCompatImageView favoriteBadge = rootView.findViewById(id);
      if (favoriteBadge == null) {
        break missingId;
      }

      id = R.id.favoriteBadgeSpace;
      Space favoriteBadgeSpace = rootView.findViewById(id);
      if (favoriteBadgeSpace == null) {
        break missingId;
      }

      id = R.id.groupBadge;
      AppCompatImageView groupBadge = rootView.findViewById(id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.groupBadgeSpace;
      Space groupBadgeSpace = rootView.findViewById(id);
      if (groupBadgeSpace == null) {
        break missingId;
      }

      // locationBadge is an EmojiTextView, unlike the other three badges, which are image views.
      id = R.id.locationBadge;
      EmojiTextView locationBadge = rootView.findViewById(id);
      if (locationBadge == null) {
        break missingId;
      }

      id = R.id.locationBadgeSpace;
      Space locationBadgeSpace = rootView.findViewById(id);
      if (locationBadgeSpace == null) {
        break missingId;
      }

      id = R.id.privateBadge;
      AppCompatImageView privateBadge = rootView.findViewById(id);
      if (privateBadge == null) {
        break missingId;
      }

      id = R.id.privateBadgeSpace;
      Space privateBadgeSpace = rootView.findViewById(id);
      if (privateBadgeSpace == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all seventeen children were found.
      id = R.id.story_view_container;
      StackViewLayout storyViewContainer = rootView.findViewById(id);
      if (storyViewContainer == null) {
        break missingId;
      }

      // Only now is the root cast, so a non-ConstraintLayout root throws a ClassCastException
      // instead of a missing-id error.
      return new ChannelFeedDetailsBinding((ConstraintLayout) rootView, actionsPanel, channelDetails,
          channelName, channelType, counter0, counter1, countersContainer, dotDivider, favoriteBadge,
          favoriteBadgeSpace, groupBadge, groupBadgeSpace, locationBadge, locationBadgeSpace,
          privateBadge, privateBadgeSpace, storyViewContainer);
    }
    // For example, if actionsPanel, channel_details and channelName are found but channel_type is
    // not, id holds R.id.channel_type and the message ends in id/channel_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
