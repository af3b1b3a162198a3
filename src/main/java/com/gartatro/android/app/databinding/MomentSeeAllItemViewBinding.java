/*
 * Binds the moment_see_all_item_view layout, which exposes no child views: the only state is the
 * FrameLayout root returned by getRoot.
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

public final class MomentSeeAllItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MomentSeeAllItemViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentSeeAllItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSeeAllItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is what gets cast in bind; addView
    // attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.moment_see_all_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentSeeAllItemViewBinding bind(@NonNull View rootView) {
    // This is the only check on the argument, because bind performs no lookup that would otherwise
    // reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new MomentSeeAllItemViewBinding((FrameLayout) rootView);
  }
}
