/*
 * Binds the blocked_users_activity layout and exposes its RelativeLayout root, a MaterialToolbar,
 * a back-to-top view and a nested list layout wrapped in its own GartatroListLayoutBinding.
 * inflate hands the inflated root to bind. bind resolves the ids in the order list_layout,
 * gartatroBackToTopView, toolbar and throws NullPointerException naming the first one that is
 * absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.GartatroListLayoutBinding;

public final class BlockedUsersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final View gartatroBackToTopView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  private BlockedUsersActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GartatroListLayoutBinding listLayout, @NonNull View gartatroBackToTopView,
      @NonNull RelativeLayout root, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.gartatroBackToTopView = gartatroBackToTopView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; when attachToParent is true,
    // addView then attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.blocked_users_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedUsersActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The included list layout is wrapped in its own binding class rather than kept as a bare
      // View, so callers reach its children through listLayout.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      // root is rootView itself, only cast, so the public root field and getRoot() return the same
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot() and once as the public
      // root field.
      return new BlockedUsersActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroBackToTopView, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
