/*
 * Wraps a layout whose root is itself a BigButtonView and that has no child views exposed, so the
 * binding carries only the root. The inflate overloads inflate that layout and pass it to bind,
 * which checks for null and casts.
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

import java.util.Objects;

public final class SuggestedGroupSeeAllItemViewBinding implements ViewBinding {
  @NonNull
  private final BigButtonView rootView;

  private SuggestedGroupSeeAllItemViewBinding(@NonNull BigButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BigButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedGroupSeeAllItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedGroupSeeAllItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches it afterward only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.suggested_group_see_all_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedGroupSeeAllItemViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here, because this layout
    // has no child lookup whose failure would reveal it.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a BigButtonView.
    return new SuggestedGroupSeeAllItemViewBinding((BigButtonView) rootView);
  }
}
