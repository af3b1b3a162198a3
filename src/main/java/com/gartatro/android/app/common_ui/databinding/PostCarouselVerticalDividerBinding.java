package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

/**
 * Binds the post_carousel_vertical_divider layout, whose top view is itself the divider. bind does
 * no child lookup and stores the same view as both root and sectionDivider.
 */
public final class PostCarouselVerticalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionDivider;

  private PostCarouselVerticalDividerBinding(@NonNull View rootView,
      @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCarouselVerticalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCarouselVerticalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root is this layout's own view and not the parent an
    // attaching inflate would return. A null parent with attachToParent set throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.post_carousel_vertical_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCarouselVerticalDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
    // NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sectionDivider and getRoot refer to one and the same view object, so a change made through
    // either field affects both.
    View sectionDivider = rootView;

    return new PostCarouselVerticalDividerBinding(rootView, sectionDivider);
  }
}
