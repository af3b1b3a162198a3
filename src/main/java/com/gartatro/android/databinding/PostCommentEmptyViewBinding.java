/*
 * Binds post_comment_empty_view, a ConstraintLayout holding an icon and a title. inflate loads the
 * layout detached, attaches it when asked, and passes it to bind. bind finds both children by id
 * and constructs the binding, throwing if either one is absent.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;

public final class PostCommentEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewTitle;

  private PostCommentEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyViewIcon, @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only, and addView below attaches the view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_comment_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the most recent lookup. The icon is checked before the title, so when both are
    // missing the message names empty_view_icon.
    missingId: {
      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type throws a
      // ClassCastException here rather than the missing-view error.
      return new PostCommentEmptyViewBinding((ConstraintLayout) rootView, emptyViewIcon,
          emptyViewTitle);
    }
    // getResourceName converts the failed numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
