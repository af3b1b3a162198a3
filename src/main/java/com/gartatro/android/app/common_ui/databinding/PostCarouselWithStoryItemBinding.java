/*
 * Binds the post_carousel_with_story_item layout. It exposes two header text views, a header
 * button and a RecyclerView under a ConstraintLayout root. inflate creates the tree, optionally
 * adds it to a parent, and passes the top view to bind. bind finds the four children in a fixed
 * order: the label, then the user name, the see-all button and finally the post list. It throws at
 * the first child it cannot find, so a returned binding has every field set. The RecyclerView is
 * only located here, and any adapter or layout manager must be set on it by the caller.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class PostCarouselWithStoryItemBinding implements ViewBinding {
  /**
   * The layout's top view after the cast in bind. A root of another class makes bind fail with
   * ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView postCarouselHeaderMoreFromLabelTextview;

  @NonNull
  public final MaterialTextView postCarouselHeaderMoreFromUserNameTextview;

  @NonNull
  public final MaterialButton postCarouselHeaderSeeAllButton;

  @NonNull
  public final RecyclerView postCarouselPostList;

  private PostCarouselWithStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView postCarouselHeaderMoreFromLabelTextview,
      @NonNull MaterialTextView postCarouselHeaderMoreFromUserNameTextview,
      @NonNull MaterialButton postCarouselHeaderSeeAllButton,
      @NonNull RecyclerView postCarouselPostList) {
    this.rootView = rootView;
    this.postCarouselHeaderMoreFromLabelTextview = postCarouselHeaderMoreFromLabelTextview;
    this.postCarouselHeaderMoreFromUserNameTextview = postCarouselHeaderMoreFromUserNameTextview;
    this.postCarouselHeaderSeeAllButton = postCarouselHeaderSeeAllButton;
    this.postCarouselPostList = postCarouselPostList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCarouselWithStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCarouselWithStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is this layout's top view. With attach set to true, the
    // inflater would return the parent, which bind would then cast and search by mistake. addView
    // attaches the view afterwards, and throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.post_carousel_with_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCarouselWithStoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before each of the four lookups. A null result breaks out with id naming
    // that view. Later lookups are skipped, so only the first gap in lookup order is reported.
    missingId: {
      id = R.id.post_carousel_header_more_from_label_textview;
      MaterialTextView postCarouselHeaderMoreFromLabelTextview = rootView.findViewById(id);
      if (postCarouselHeaderMoreFromLabelTextview == null) {
        break missingId;
      }

      id = R.id.post_carousel_header_more_from_user_name_textview;
      MaterialTextView postCarouselHeaderMoreFromUserNameTextview = rootView.findViewById(id);
      if (postCarouselHeaderMoreFromUserNameTextview == null) {
        break missingId;
      }

      id = R.id.post_carousel_header_see_all_button;
      MaterialButton postCarouselHeaderSeeAllButton = rootView.findViewById(id);
      if (postCarouselHeaderSeeAllButton == null) {
        break missingId;
      }

      id = R.id.post_carousel_post_list;
      RecyclerView postCarouselPostList = rootView.findViewById(id);
      if (postCarouselPostList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast is the last step that can
      // still fail.
      return new PostCarouselWithStoryItemBinding((ConstraintLayout) rootView,
          postCarouselHeaderMoreFromLabelTextview, postCarouselHeaderMoreFromUserNameTextview,
          postCarouselHeaderSeeAllButton, postCarouselPostList);
    }
    // Example: if both header text views and the button are found but the post list is not, id is
    // R.id.post_carousel_post_list. The message ends with a name of the form
    // <package>:id/post_carousel_post_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
