/*
 * Binds the group_members_activity layout, whose root is a RelativeLayout, to a toolbar view and
 * to a nested binding for the included list layout. inflate builds the layout and delegates to
 * bind. bind checks each required child by ID, builds the nested binding from the list_layout
 * view, and wraps everything in the private constructor; a missing child ends it with a
 * NullPointerException naming that resource.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.GartatroListLayoutBinding;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class GroupMembersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * this binding's own fields.
   */
  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final GartatroToolbarView gartatroToolbar;

  private GroupMembersActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GartatroListLayoutBinding listLayout, @NonNull GartatroToolbarView gartatroToolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.gartatroToolbar = gartatroToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so bind receives the layout root rather
    // than the parent; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.group_members_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMembersActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.list_layout;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // bound by GartatroListLayoutBinding.bind.
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar check, so if it throws, that failure surfaces
      // ahead of a missing gartatroToolbar.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroToolbar;
      GartatroToolbarView gartatroToolbar = rootView.findViewById(id);
      if (gartatroToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException here, after both lookups have succeeded.
      return new GroupMembersActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
