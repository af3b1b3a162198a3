/*
 * Holds the search_fragment layout's views: a RelativeLayout root with location and username text
 * views, a toolbar, a story preview container and an included story image layout. bind resolves
 * them in order. For the included layout, it finds the root view and passes it to
 * LayoutStoryRoundedImageBinding.bind, so the nested views are exposed through a child binding
 * rather than as flat fields.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Holds a binding object rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutStoryRoundedImageBinding storyImage;

  @NonNull
  public final RelativeLayout storyPreview;

  @NonNull
  public final TextView username;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView location,
      @NonNull Toolbar searchToolbar, @NonNull LayoutStoryRoundedImageBinding storyImage,
      @NonNull RelativeLayout storyPreview, @NonNull TextView username) {
    this.rootView = rootView;
    this.location = location;
    this.searchToolbar = searchToolbar;
    this.storyImage = storyImage;
    this.storyPreview = storyPreview;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      Toolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.story_image;
      View storyImage = rootView.findViewById(id);
      if (storyImage == null) {
        break missingId;
      }
      // The nested bind runs as soon as story_image is found, before story_preview and username
      // are looked up. Any exception it raises propagates straight out of this method and bypasses
      // the missing-id exit below.
      LayoutStoryRoundedImageBinding binding_storyImage = LayoutStoryRoundedImageBinding.bind(storyImage);

      id = R.id.story_preview;
      RelativeLayout storyPreview = rootView.findViewById(id);
      if (storyPreview == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new SearchFragmentBinding((RelativeLayout) rootView, location, searchToolbar,
          binding_storyImage, storyPreview, username);
    }
    // id holds the last id tried, so the message names the first absent child. getResourceName
    // turns the integer id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
