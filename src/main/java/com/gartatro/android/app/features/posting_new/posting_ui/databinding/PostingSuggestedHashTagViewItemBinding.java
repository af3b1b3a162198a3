/*
 * Binds the posting_suggested_hash_tag_view_item layout: a RelativeLayout root holding two
 * MaterialTextViews and an AppCompatImageView. inflate creates the view and passes it to bind, and
 * bind can also be called directly on a view inflated elsewhere. An instance is built only when
 * all three views are found by ID.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class PostingSuggestedHashTagViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView hashtagFollowersCount;

  @NonNull
  public final AppCompatImageView hashtagFromSearchHistoryIcon;

  @NonNull
  public final MaterialTextView hashtagName;

  private PostingSuggestedHashTagViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView hashtagFollowersCount,
      @NonNull AppCompatImageView hashtagFromSearchHistoryIcon,
      @NonNull MaterialTextView hashtagName) {
    this.rootView = rootView;
    this.hashtagFollowersCount = hashtagFollowersCount;
    this.hashtagFromSearchHistoryIcon = hashtagFromSearchHistoryIcon;
    this.hashtagName = hashtagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingSuggestedHashTagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingSuggestedHashTagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below. A true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.posting_suggested_hash_tag_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingSuggestedHashTagViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order. If a view has hashtag_followers_count and
    // hashtag_from_search_history_icon but not hashtag_name, the third check breaks out and
    // hashtag_name is the ID reported.
    missingId: {
      id = R.id.hashtag_followers_count;
      MaterialTextView hashtagFollowersCount = rootView.findViewById(id);
      if (hashtagFollowersCount == null) {
        break missingId;
      }

      id = R.id.hashtag_from_search_history_icon;
      AppCompatImageView hashtagFromSearchHistoryIcon = rootView.findViewById(id);
      if (hashtagFromSearchHistoryIcon == null) {
        break missingId;
      }

      id = R.id.hashtag_name;
      MaterialTextView hashtagName = rootView.findViewById(id);
      if (hashtagName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      return new PostingSuggestedHashTagViewItemBinding((RelativeLayout) rootView,
          hashtagFollowersCount, hashtagFromSearchHistoryIcon, hashtagName);
    }
    // Only a break leads here, so id is the ID of the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
