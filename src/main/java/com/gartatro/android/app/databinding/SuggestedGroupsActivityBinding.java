/*
 * Binds the suggested groups screen layout, rooted at a RelativeLayout, to its toolbar, search
 * button, back-to-top view and an included list layout exposed as its own nested binding. inflate
 * hands the inflated root to bind, which finds each child, binds the included layout through
 * GartatroListLayoutBinding.bind, and builds the binding only when all lookups succeed. The root
 * RelativeLayout is reachable both through getRoot and the public root field.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.GartatroListLayoutBinding;

public final class SuggestedGroupsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final View gartatroBackToTopView;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView suggestedGroupsSearchButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private SuggestedGroupsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GartatroListLayoutBinding listLayout, @NonNull View gartatroBackToTopView,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView suggestedGroupsSearchButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.gartatroBackToTopView = gartatroBackToTopView;
    this.root = root;
    this.suggestedGroupsSearchButton = suggestedGroupsSearchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedGroupsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedGroupsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent adds the view afterward and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.suggested_groups_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedGroupsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // Binding the included layout happens right after its root is found; a missing view inside
      // it is reported by that class's own bind, not by this method's label.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      // The root is reused as the root field instead of being looked up by ID; a
      // non-RelativeLayout root throws ClassCastException here, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.suggested_groups_search_button;
      AppCompatTextView suggestedGroupsSearchButton = rootView.findViewById(id);
      if (suggestedGroupsSearchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new SuggestedGroupsActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroBackToTopView, root, suggestedGroupsSearchButton, toolbar);
    }
    // id names the first lookup of this method that returned null, so the message identifies which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
