/*
 * Binds the suggested user item layout, a RelativeLayout holding two MaterialTextView fields and
 * an icon, to typed references. inflate reads the layout resource and passes the result to bind.
 * bind finds the followers count text, the search history icon and the user name text by id, in
 * that order, and throws a NullPointerException naming the first one that is absent. Otherwise it
 * casts the root and builds the binding.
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

public final class PostingNewSuggestedUserViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView followersCount;

  @NonNull
  public final AppCompatImageView userFromSearchHistoryIcon;

  @NonNull
  public final MaterialTextView userName;

  private PostingNewSuggestedUserViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView followersCount,
      @NonNull AppCompatImageView userFromSearchHistoryIcon, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.followersCount = followersCount;
    this.userFromSearchHistoryIcon = userFromSearchHistoryIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingNewSuggestedUserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingNewSuggestedUserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.posting_new_suggested_user_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingNewSuggestedUserViewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // If only user_name is missing, the first two lookups succeed and the message names user_name,
    // because id holds the value set just before the failing check.
    missingId: {
      id = R.id.followers_count;
      MaterialTextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.user_from_search_history_icon;
      AppCompatImageView userFromSearchHistoryIcon = rootView.findViewById(id);
      if (userFromSearchHistoryIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast even when all three
      // children were found.
      return new PostingNewSuggestedUserViewItemBinding((RelativeLayout) rootView, followersCount,
          userFromSearchHistoryIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
