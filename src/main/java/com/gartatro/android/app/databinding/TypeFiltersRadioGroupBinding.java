/*
 * Binds the post-type filter layout to typed fields for the RadioGroup root and its three radio
 * buttons. inflate inflates the layout detached, attaches it to the parent only on request, and
 * then calls bind. bind checks the buttons in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class TypeFiltersRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup postTypeFilter;

  @NonNull
  public final RadioButton radioBtnAll;

  @NonNull
  public final RadioButton radioBtnPosts;

  @NonNull
  public final RadioButton radioBtnStories;

  private TypeFiltersRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup postTypeFilter, @NonNull RadioButton radioBtnAll,
      @NonNull RadioButton radioBtnPosts, @NonNull RadioButton radioBtnStories) {
    this.rootView = rootView;
    this.postTypeFilter = postTypeFilter;
    this.radioBtnAll = radioBtnAll;
    this.radioBtnPosts = radioBtnPosts;
    this.radioBtnStories = radioBtnStories;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeFiltersRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFiltersRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.type_filters_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFiltersRadioGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // No lookup here: the filter group is the root view itself, so postTypeFilter and rootView
      // are the same object. A root that is not a RadioGroup fails with ClassCastException before
      // any button is checked.
      RadioGroup postTypeFilter = (RadioGroup) rootView;

      // findViewById searches the root's whole subtree, so a button is found at any depth below
      // the group.
      id = R.id.radio_btn_all;
      RadioButton radioBtnAll = rootView.findViewById(id);
      if (radioBtnAll == null) {
        break missingId;
      }

      id = R.id.radio_btn_posts;
      RadioButton radioBtnPosts = rootView.findViewById(id);
      if (radioBtnPosts == null) {
        break missingId;
      }

      id = R.id.radio_btn_stories;
      RadioButton radioBtnStories = rootView.findViewById(id);
      if (radioBtnStories == null) {
        break missingId;
      }

      return new TypeFiltersRadioGroupBinding((RadioGroup) rootView, postTypeFilter, radioBtnAll,
          radioBtnPosts, radioBtnStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
