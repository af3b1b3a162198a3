/*
 * Binds the related_to_post_action_default layout, whose root RoundedTextView is also the only
 * bound view, title.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class RelatedToPostActionDefaultBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  @NonNull
  public final RoundedTextView title;

  /**
   * bind passes the root view as both arguments, so title is an alias of the root rather than a
   * separate child.
   */
  private RelatedToPostActionDefaultBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedToPostActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedToPostActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_to_post_action_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedToPostActionDefaultBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException naming rootView, since there
    // are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a RoundedTextView; no ID is checked because the
    // bound view is the root itself.
    RoundedTextView title = (RoundedTextView) rootView;

    return new RelatedToPostActionDefaultBinding((RoundedTextView) rootView, title);
  }
}
