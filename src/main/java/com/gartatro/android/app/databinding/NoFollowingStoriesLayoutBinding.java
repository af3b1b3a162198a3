/*
 * Binds the no_following_stories_layout, whose root is itself a MaterialTextView with no child
 * views to resolve. The binding holds only that root, so bind needs no child lookups.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class NoFollowingStoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private NoFollowingStoriesLayoutBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFollowingStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFollowingStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.no_following_stories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFollowingStoriesLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups to catch a bad input, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root view is a MaterialTextView.
    return new NoFollowingStoriesLayoutBinding((MaterialTextView) rootView);
  }
}
