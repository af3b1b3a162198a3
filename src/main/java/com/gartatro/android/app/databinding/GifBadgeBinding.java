/*
 * Binds the gif_badge layout, whose root is itself the single bound view, a RoundedTextView, so
 * getRoot and imageGifBadge return the same object.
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

public final class GifBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  @NonNull
  public final RoundedTextView imageGifBadge;

  private GifBadgeBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView imageGifBadge) {
    this.rootView = rootView;
    this.imageGifBadge = imageGifBadge;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand so that bind receives the badge itself; passing
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.gif_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifBadgeBinding bind(@NonNull View rootView) {
    // With nothing to look up by id, bind only guards against a null root, since @NonNull is not
    // enforced at runtime; a root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedTextView imageGifBadge = (RoundedTextView) rootView;

    return new GifBadgeBinding((RoundedTextView) rootView, imageGifBadge);
  }
}
