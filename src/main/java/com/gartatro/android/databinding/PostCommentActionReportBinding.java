/*
 * Wraps the post_comment_action_report layout, whose root is a single ImageView. inflate loads the
 * layout without attaching it, adds it to the parent when asked, and passes the root to bind.
 * Because the root is the only exposed view, bind does no child lookup.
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

public final class PostCommentActionReportBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView editAction;

  private PostCommentActionReportBinding(@NonNull ImageView rootView,
      @NonNull ImageView editAction) {
    this.rootView = rootView;
    this.editAction = editAction;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentActionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentActionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params, and addView below does the attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_comment_action_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentActionReportBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException before the cast. A root that is not
    // an ImageView fails with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView editAction = (ImageView) rootView;

    return new PostCommentActionReportBinding((ImageView) rootView, editAction);
  }
}
