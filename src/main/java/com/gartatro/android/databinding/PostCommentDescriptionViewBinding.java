/*
 * Binds post_comment_description_view, a ConstraintLayout holding a spacer view, an original-info
 * view and a share-info view. inflate loads the layout detached, attaches it to the parent when
 * asked, and hands the root to bind. bind resolves the children in a fixed order: spacer, original
 * info, then share info. It stops at the first missing one and throws a NullPointerException
 * naming that resource id.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;
import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView;
import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView;

public final class PostCommentDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View originSharedSpacer;

  @NonNull
  public final PostFeedItemOriginalInfoView originalInfoView;

  /**
   * This is the same object as the root, because bind casts rootView instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout postCommentRootView;

  @NonNull
  public final PostFeedItemShareInfoView shareInfoView;

  private PostCommentDescriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View originSharedSpacer,
      @NonNull PostFeedItemOriginalInfoView originalInfoView,
      @NonNull ConstraintLayout postCommentRootView,
      @NonNull PostFeedItemShareInfoView shareInfoView) {
    this.rootView = rootView;
    this.originSharedSpacer = originSharedSpacer;
    this.originalInfoView = originalInfoView;
    this.postCommentRootView = postCommentRootView;
    this.shareInfoView = shareInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_comment_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentDescriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this labeled block skips the constructor call and jumps to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.origin_shared_spacer;
      View originSharedSpacer = rootView.findViewById(id);
      if (originSharedSpacer == null) {
        break missingId;
      }

      id = R.id.original_info_view;
      PostFeedItemOriginalInfoView originalInfoView = rootView.findViewById(id);
      if (originalInfoView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException after the spacer and original-info checks pass, but before
      // share_info_view is checked.
      ConstraintLayout postCommentRootView = (ConstraintLayout) rootView;

      id = R.id.share_info_view;
      PostFeedItemShareInfoView shareInfoView = rootView.findViewById(id);
      if (shareInfoView == null) {
        break missingId;
      }

      return new PostCommentDescriptionViewBinding((ConstraintLayout) rootView,
          originSharedSpacer, originalInfoView, postCommentRootView, shareInfoView);
    }
    // For example, if only share_info_view is absent, the first two lookups succeed and id ends as
    // R.id.share_info_view. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
