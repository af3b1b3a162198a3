/*
 * Binds the search posts screen layout, a ConstraintLayout root with a back button, a search text
 * field and a flexible grid for posts. Callers get the binding from either inflate overload or
 * from bind on an existing view. Every route ends in bind, which resolves the three children by id
 * in a fixed order. bind refuses to build a binding unless all three are present.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.gridlayout.FlexGridLayout;

public final class SearchPostsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatEditText greySearchEditText;

  @NonNull
  public final FlexGridLayout postsFlexGridLayout;

  private SearchPostsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatEditText greySearchEditText,
      @NonNull FlexGridLayout postsFlexGridLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.greySearchEditText = greySearchEditText;
    this.postsFlexGridLayout = postsFlexGridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added to the parent when attachToParent is
    // true, so the parent's layout params still apply to the root. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_posts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPostsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing child. With the
    // order back button, search field, grid, a layout lacking both the field and the grid reports
    // the field.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.grey_search_edit_text;
      AppCompatEditText greySearchEditText = rootView.findViewById(id);
      if (greySearchEditText == null) {
        break missingId;
      }

      id = R.id.posts_flex_grid_layout;
      FlexGridLayout postsFlexGridLayout = rootView.findViewById(id);
      if (postsFlexGridLayout == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so the layout root must be a ConstraintLayout.
      // Otherwise a ClassCastException is thrown here.
      return new SearchPostsFragmentBinding((ConstraintLayout) rootView, backButton,
          greySearchEditText, postsFlexGridLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
