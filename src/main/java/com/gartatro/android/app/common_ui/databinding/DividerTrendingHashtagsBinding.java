/*
 * Wraps the divider_trending_hashtags layout. Its single View root is all the binding holds,
 * because nothing is bound by id. Both inflate overloads lead to bind, which rejects null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerTrendingHashtagsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerTrendingHashtagsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerTrendingHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerTrendingHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the divider rather than the parent, whose role is to provide
    // layout params. addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_trending_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerTrendingHashtagsBinding bind(@NonNull View rootView) {
    // bind fails fast on a null root, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerTrendingHashtagsBinding(rootView);
  }
}
