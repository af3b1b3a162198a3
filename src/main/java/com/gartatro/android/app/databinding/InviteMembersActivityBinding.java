/*
 * Binds the invite_members_activity layout, whose root is a RelativeLayout, to a toolbar view and
 * to the binding of an included list layout. bind first finds the included view by list_layout and
 * passes it to GartatroListLayoutBinding.bind for its inner views. It then finds the toolbar. A
 * missing id at either lookup here ends in one NullPointerException that names it.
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

public final class InviteMembersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view: GartatroListLayoutBinding.bind builds it from the
   * view found at R.id.list_layout, and the included layout's own views are reached through it.
   */
  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final GartatroToolbarView gartatroToolbar;

  private InviteMembersActivityBinding(@NonNull RelativeLayout rootView,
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
  public static InviteMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.invite_members_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMembersActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // Runs before the toolbar check, so a failure inside the included layout surfaces before a
      // missing gartatroToolbar would.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroToolbar;
      GartatroToolbarView gartatroToolbar = rootView.findViewById(id);
      if (gartatroToolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding fits only a tree whose top view is
      // one; the included layout is stored as its binding, not as the raw View found above.
      return new InviteMembersActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroToolbar);
    }
    // Reports only ids looked up here: list_layout or gartatroToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
