/*
 * Wraps the posts-feed progress layout, whose root is a FrameLayout and which binds no child
 * views. inflate builds R.layout.posts_feed_progress_view and passes it to bind, which rejects
 * null and casts the root.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class PostsFeedProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PostsFeedProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsFeedProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsFeedProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the flag false means the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.posts_feed_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsFeedProgressViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than FrameLayout throws ClassCastException here.
    return new PostsFeedProgressViewBinding((FrameLayout) rootView);
  }
}
