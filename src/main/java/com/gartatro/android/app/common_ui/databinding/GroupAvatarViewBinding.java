/*
 * Binds the group avatar layout: a RelativeLayout root holding an image view and a
 * FixedAspectRatioRelativeLayout named groupBadgeRule. inflate inflates the layout unattached,
 * attaches it to parent only on request, and then calls bind. bind looks up the two children by
 * id, in declaration order, and throws with the resource name of the first one missing.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class GroupAvatarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView channelImageView;

  @NonNull
  public final FixedAspectRatioRelativeLayout groupBadgeRule;

  private GroupAvatarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView channelImageView,
      @NonNull FixedAspectRatioRelativeLayout groupBadgeRule) {
    this.rootView = rootView;
    this.channelImageView = channelImageView;
    this.groupBadgeRule = groupBadgeRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the RelativeLayout root is created without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from parent without
    // attaching; the explicit addView below attaches once when asked.
    View root = inflater.inflate(R.layout.group_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if channelImageView resolves and groupBadgeRule does not, the break carries
    // R.id.groupBadgeRule out of the block.
    missingId: {
      id = R.id.channelImageView;
      AppCompatImageView channelImageView = (AppCompatImageView) rootView.findViewById(id);
      if (channelImageView == null) {
        break missingId;
      }

      id = R.id.groupBadgeRule;
      FixedAspectRatioRelativeLayout groupBadgeRule =
          (FixedAspectRatioRelativeLayout) rootView.findViewById(id);
      if (groupBadgeRule == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though both
      // children were found.
      return new GroupAvatarViewBinding((RelativeLayout) rootView, channelImageView, groupBadgeRule);
    }
    // Only a break reaches this line, since the block's last statement returns, so id always names
    // a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
