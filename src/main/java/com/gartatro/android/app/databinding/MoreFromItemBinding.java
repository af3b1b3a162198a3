/*
 * Binds the more_from_item layout: a ConstraintLayout root with a two-label header, a see-all
 * button and a RecyclerView of posts. inflate builds the tree and passes its root to bind. bind
 * looks up the four children by id in order and stops at the first missing one, throwing an
 * exception that names it by resource name. A successful bind yields an instance whose fields are
 * final and non-null.
 */
package com.gartatro.android.app.databinding;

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
import com.gartatro.android.app.R;

public final class MoreFromItemBinding implements ViewBinding {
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

  private MoreFromItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MoreFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the ConstraintLayout root rather than
    // the parent it might be added to.
    View root = inflater.inflate(R.layout.more_from_item, parent, false);
    // A caller passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFromItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks past the return, leaving id on the view that failed. If both header
    // labels are found but the see-all button is not, id is post_carousel_header_see_all_button
    // and the post list is never looked up.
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

      // The cast requires a ConstraintLayout root and throws a ClassCastException for any other
      // type.
      return new MoreFromItemBinding((ConstraintLayout) rootView,
          postCarouselHeaderMoreFromLabelTextview,
          postCarouselHeaderMoreFromUserNameTextview, postCarouselHeaderSeeAllButton,
          postCarouselPostList);
    }
    // The numeric id from the failed lookup is turned into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
