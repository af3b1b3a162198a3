/*
 * Gives typed access to the views of the location_posts_activity layout: a RelativeLayout root
 * holding a FlexGridLayout, a title and a subtitle text view, and a LinearLayout named titleView.
 * The inflate overloads hand the inflated root to bind. bind resolves the four children by ID in a
 * fixed order and throws a NullPointerException naming the first absent one, so every field of a
 * constructed binding is set.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.gridlayout.FlexGridLayout;

public final class LocationPostsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexGridLayout flexGridLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleView;

  private LocationPostsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexGridLayout flexGridLayout, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.flexGridLayout = flexGridLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPostsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPostsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_posts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPostsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run flex_grid_layout, subtitle, title, titleView; if only titleView is missing,
    // the first three succeed and the message names titleView.
    missingId: {
      id = R.id.flex_grid_layout;
      FlexGridLayout flexGridLayout = rootView.findViewById(id);
      if (flexGridLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, as getRoot's return type also assumes.
      return new LocationPostsActivityBinding((RelativeLayout) rootView, flexGridLayout, subtitle,
          title, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
