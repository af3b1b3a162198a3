/*
 * Wraps the post_comment_action_delete layout, whose whole content is a single ImageView root with
 * no children to look up.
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

public final class PostCommentActionDeleteBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private PostCommentActionDeleteBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentActionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentActionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_comment_action_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentActionDeleteBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException naming rootView for a null view; otherwise the only
    // check is the cast below, which throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostCommentActionDeleteBinding((ImageView) rootView);
  }
}
