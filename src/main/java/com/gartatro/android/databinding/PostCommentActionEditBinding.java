/*
 * Wraps the post_comment_action_edit layout, which consists of one ImageView root and nothing to
 * resolve by id.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;

public final class PostCommentActionEditBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private PostCommentActionEditBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentActionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentActionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attachment is done below by addView and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.post_comment_action_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentActionEditBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming rootView, and a non-null view of
    // any type other than ImageView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostCommentActionEditBinding((ImageView) rootView);
  }
}
