/*
 * Binds the more_comments_item_view layout, whose root TextView is itself the comments counter, so
 * the root and the commentsCounter field are the same object.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class MoreCommentsItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commentsCounter;

  private MoreCommentsItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView commentsCounter) {
    this.rootView = rootView;
    this.commentsCounter = commentsCounter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommentsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCommentsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the TextView root that bind casts, instead of
    // the parent.
    View root = inflater.inflate(R.layout.more_comments_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCommentsItemViewBinding bind(@NonNull View rootView) {
    // An explicit null check, since the cast below would let a null root through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the counter, so it is cast rather than found by id; a non-TextView root throws a
    // ClassCastException.
    TextView commentsCounter = (TextView) rootView;

    return new MoreCommentsItemViewBinding((TextView) rootView, commentsCounter);
  }
}
