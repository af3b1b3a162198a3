/*
 * Binds the single-icon item layout. inflate builds it from R.layout.post_media_add_new_item_view,
 * and bind checks that the media icon exists under the root before wrapping both. A root that is
 * not a RoundedFrameLayout fails with ClassCastException when the binding is built. A missing icon
 * fails with NullPointerException naming its id.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class PostMediaAddNewItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final AppCompatImageView mediaIcon;

  private PostMediaAddNewItemViewBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull AppCompatImageView mediaIcon) {
    this.rootView = rootView;
    this.mediaIcon = mediaIcon;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMediaAddNewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMediaAddNewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // RoundedFrameLayout. When a parent is given, it only supplies layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_media_add_new_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMediaAddNewItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_icon;
      AppCompatImageView mediaIcon = rootView.findViewById(id);
      if (mediaIcon == null) {
        break missingId;
      }

      return new PostMediaAddNewItemViewBinding((RoundedFrameLayout) rootView, mediaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
