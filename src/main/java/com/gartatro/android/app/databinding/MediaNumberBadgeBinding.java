/*
 * Binds the media_number_badge layout, whose root view is itself the badge. No child lookup is
 * needed, and both the private root and the public field refer to the same RoundedTextView.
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

public final class MediaNumberBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  /**
   * The same object as rootView, offered under a name that describes its role.
   */
  @NonNull
  public final RoundedTextView mediaNumberBadge;

  private MediaNumberBadgeBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView mediaNumberBadge) {
    this.rootView = rootView;
    this.mediaNumberBadge = mediaNumberBadge;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNumberBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNumberBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the badge itself rather than the parent.
    // Attaching happens through addView only when the flag asks for it.
    View root = inflater.inflate(R.layout.media_number_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNumberBadgeBinding bind(@NonNull View rootView) {
    // An explicit null check, because this bind makes no findViewById call that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so a root of another type fails here with a
    // ClassCastException.
    RoundedTextView mediaNumberBadge = (RoundedTextView) rootView;

    return new MediaNumberBadgeBinding((RoundedTextView) rootView, mediaNumberBadge);
  }
}
