/*
 * Wraps the layout_media_counter_badge layout, whose root is a RoundedTextView. The same view is
 * stored as the root and as postItemMediaCounter, so text set through the field shows on the view
 * getRoot returns.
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

public final class LayoutMediaCounterBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  @NonNull
  public final RoundedTextView postItemMediaCounter;

  private LayoutMediaCounterBadgeBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView postItemMediaCounter) {
    this.rootView = rootView;
    this.postItemMediaCounter = postItemMediaCounter;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaCounterBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaCounterBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_counter_badge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaCounterBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the counter view, so there is no ID lookup and no missing-view error; a
    // root of another type fails with ClassCastException.
    RoundedTextView postItemMediaCounter = (RoundedTextView) rootView;

    return new LayoutMediaCounterBadgeBinding((RoundedTextView) rootView, postItemMediaCounter);
  }
}
