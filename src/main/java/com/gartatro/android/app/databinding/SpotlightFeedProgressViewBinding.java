/*
 * Binds the spotlight feed progress layout, whose only view is a FrameLayout root with no child
 * fields. The inflate overloads create it and hand it to bind, which checks the view for null and
 * wraps it.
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

public final class SpotlightFeedProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SpotlightFeedProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFeedProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFeedProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.spotlight_feed_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightFeedProgressViewBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only case checked, and it is reported by the
    // parameter name rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a FrameLayout, otherwise a ClassCastException is thrown.
    return new SpotlightFeedProgressViewBinding((FrameLayout) rootView);
  }
}
