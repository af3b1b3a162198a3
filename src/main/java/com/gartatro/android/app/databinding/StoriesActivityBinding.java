/*
 * Binds the stories screen layout, a RelativeLayout root holding a toolbar, a back-to-top view and
 * an included list layout. The inflate overloads create the tree and pass it to bind. bind finds
 * each child by id and delegates the included list to GartatroListLayoutBinding.bind. bind returns
 * a binding only when all required children exist.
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

public final class StoriesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GartatroListLayoutBinding listLayout;

  /**
   * Kept as a plain View, so the layout may give it any view type.
   */
  @NonNull
  public final View gartatroBackToTopView;

  /**
   * The same object as rootView, stored again under its own field; bind sets it by a cast, not a
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  private StoriesActivityBinding(@NonNull RelativeLayout rootView,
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
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent adds the
    // root by hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.stories_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesActivityBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break leaves it naming the missing child. Order
    // is list layout, back-to-top view, toolbar.
    missingId: {
      id = R.id.list_layout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // Missing views inside the included list layout are reported by
      // GartatroListLayoutBinding.bind, not here.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      // No id lookup is needed for this field; the cast throws a ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the root field, so both fields hold
      // one view.
      return new StoriesActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroBackToTopView, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
