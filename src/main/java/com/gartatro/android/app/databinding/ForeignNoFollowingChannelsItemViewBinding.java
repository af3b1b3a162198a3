/*
 * Gives typed access to the foreign_no_following_channels_item_view tree: a ConstraintLayout root
 * with an AppCompatImageView, a FrameLayout and a MaterialTextView found by id. inflate builds the
 * tree and always hands it to bind, which can also wrap a tree inflated elsewhere; an instance
 * exists only once all three children are found, and the first one absent ends in a
 * NullPointerException naming its id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ForeignNoFollowingChannelsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final FrameLayout emptyContentPlaceholderContainer;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  /**
   * Private, so bind, after its checks, is the only way an instance is made.
   */
  private ForeignNoFollowingChannelsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyContentPlaceholder,
      @NonNull FrameLayout emptyContentPlaceholderContainer,
      @NonNull MaterialTextView emptyContentTitle) {
    this.rootView = rootView;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.emptyContentPlaceholderContainer = emptyContentPlaceholderContainer;
    this.emptyContentTitle = emptyContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignNoFollowingChannelsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignNoFollowingChannelsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent; parent, when
    // given, only shapes the layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.foreign_no_following_channels_item_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignNoFollowingChannelsItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Checks run placeholder, container, title; with the placeholder present and the container
    // absent, id ends as empty_content_placeholder_container and the title is not searched.
    missingId: {
      id = R.id.empty_content_placeholder;
      AppCompatImageView emptyContentPlaceholder = rootView.findViewById(id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder_container;
      FrameLayout emptyContentPlaceholderContainer = rootView.findViewById(id);
      if (emptyContentPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      MaterialTextView emptyContentTitle = rootView.findViewById(id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type throws ClassCastException
      // instead of the missing-view message.
      return new ForeignNoFollowingChannelsItemViewBinding((ConstraintLayout) rootView,
          emptyContentPlaceholder, emptyContentPlaceholderContainer, emptyContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
