/*
 * Gives typed access to the list fragment layout. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required view by id, binds the nested list layout through
 * GartatroListLayoutBinding.bind, and builds the instance only after every lookup succeeds. The
 * first id not found ends binding with a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.common_ui.R;

public final class GartatroListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final View gartatroBackToTopView;

  /**
   * Holds the same object as rootView; bind casts the single root view into both fields.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  private GartatroListFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static GartatroListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GartatroListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply LayoutParams without attaching, and
    // attaching is done below instead. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.gartatro_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GartatroListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested binding runs before the back-to-top lookup, so a missing child of the list
      // layout throws with that child's id first.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GartatroListFragmentBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroBackToTopView, root, toolbar);
    }
    // id still holds the last value assigned before the break, so the message names the view that
    // failed, e.g. one ending in id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
