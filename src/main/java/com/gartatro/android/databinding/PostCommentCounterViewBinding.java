/*
 * Binds the post_comment_counter_view layout, a RelativeLayout root holding a title text view and
 * a value text view. inflate creates the layout detached, attaches it on request, then calls bind.
 * bind looks up both text views by id and builds the binding. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.R;

public final class PostCommentCounterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView counterTitle;

  @NonNull
  public final MaterialTextView counterValue;

  /**
   * This is not a separate child. bind fills it with the cast root, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout postCommentRootView;

  private PostCommentCounterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView counterTitle, @NonNull MaterialTextView counterValue,
      @NonNull RelativeLayout postCommentRootView) {
    this.rootView = rootView;
    this.counterTitle = counterTitle;
    this.counterValue = counterValue;
    this.postCommentRootView = postCommentRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.post_comment_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentCounterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the id that came back
    // null. For example, if counter_title is present but counter_value is absent, id is left as
    // R.id.counter_value.
    missingId: {
      id = R.id.counter_title;
      MaterialTextView counterTitle = rootView.findViewById(id);
      if (counterTitle == null) {
        break missingId;
      }

      id = R.id.counter_value;
      MaterialTextView counterValue = rootView.findViewById(id);
      if (counterValue == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root of another type throws a
      // ClassCastException here.
      RelativeLayout postCommentRootView = (RelativeLayout) rootView;

      return new PostCommentCounterViewBinding((RelativeLayout) rootView, counterTitle,
          counterValue, postCommentRootView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
