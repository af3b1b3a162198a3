/*
 * Wraps the "see all" item layout, whose root is itself a BigButtonView and which has no child
 * views to look up. inflate builds R.layout.popular_videos_see_all_item_view and passes it to
 * bind, which casts the root and stores it.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.BigButtonView;

public final class PopularVideosSeeAllItemViewBinding implements ViewBinding {
  @NonNull
  private final BigButtonView rootView;

  private PopularVideosSeeAllItemViewBinding(@NonNull BigButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BigButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularVideosSeeAllItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularVideosSeeAllItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing true for attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.popular_videos_see_all_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularVideosSeeAllItemViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with the message "rootView", instead
    // of slipping past the cast, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // An unchecked cast: a root of any other type throws ClassCastException.
    return new PopularVideosSeeAllItemViewBinding((BigButtonView) rootView);
  }
}
