/*
 * Wraps the popular-videos screen layout, a RelativeLayout holding a toolbar, a back-to-top view
 * and an included list layout. inflate builds R.layout.popular_videos_activity and passes the
 * result to bind. bind finds the included list, binds it through GartatroListLayoutBinding, and
 * then checks the other two views. A missing ID ends in a NullPointerException that names it.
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

public final class PopularVideosActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the nested binding for the included layout, not the included View, so its children are
   * reached through this object.
   */
  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final View gartatroBackToTopView;

  /**
   * The same object as rootView, exposed as a public field through the cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  private PopularVideosActivityBinding(@NonNull RelativeLayout rootView,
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
  public static PopularVideosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the flag stays false so the returned view is the
    // layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popular_videos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularVideosActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included layout lacks one of its
      // own children, that bind throws first, and gartatroBackToTopView and toolbar are never
      // checked.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      // An unchecked cast; a root that is not a RelativeLayout throws ClassCastException before
      // the toolbar is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new PopularVideosActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroBackToTopView, root, toolbar);
    }
    // id is the last ID assigned before the break, either list_layout, gartatroBackToTopView or
    // toolbar, and it becomes a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
