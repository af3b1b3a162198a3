/*
 * Gives typed access to the foreign_no_following_hashtag_item_view tree: a ConstraintLayout root
 * with an AppCompatImageView, a FrameLayout and a MaterialTextView, each found by id. inflate
 * creates the tree and passes it to bind, which can also wrap a tree from elsewhere; bind builds
 * the object only when all three lookups succeed and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class ForeignNoFollowingHashtagItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final FrameLayout emptyContentPlaceholderContainer;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  /**
   * Reached only from bind, after each of the three views has been found.
   */
  private ForeignNoFollowingHashtagItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ForeignNoFollowingHashtagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignNoFollowingHashtagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is what bind
    // needs; parent, if non-null, only supplies layout params and is attached to by addView below.
    View root = inflater.inflate(R.layout.foreign_no_following_hashtag_item_view, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignNoFollowingHashtagItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // The placeholder is checked first, then its container, then the title; a tree missing both
    // the container and the title is reported as missing empty_content_placeholder_container, the
    // first failure.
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

      // The root is cast only after all lookups pass; a root of a different type throws
      // ClassCastException rather than the missing-view message.
      return new ForeignNoFollowingHashtagItemViewBinding((ConstraintLayout) rootView,
          emptyContentPlaceholder, emptyContentPlaceholderContainer, emptyContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
