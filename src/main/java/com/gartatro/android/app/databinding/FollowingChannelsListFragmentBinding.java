/*
 * Binds the following_channels_list_fragment layout: a ConstraintLayout root holding channel_list,
 * progress_container and refresh_layout. inflate inflates the layout unattached, adds it to parent
 * if asked, and passes the root to bind. bind looks up the three children in that order, throws
 * for the first missing one, and casts the root only after all are found. getRoot and the public
 * root field return the same ConstraintLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class FollowingChannelsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  private FollowingChannelsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelList, @NonNull FrameLayout progressContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingChannelsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingChannelsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root, not parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.following_channels_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingChannelsListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.channel_list;
      RecyclerView channelList = rootView.findViewById(id);
      if (channelList == null) {
        break missingId;
      }

      // Reached only if channel_list was found; each check breaks out on the first null, so later
      // IDs are never queried after a failure.
      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast after every lookup; a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FollowingChannelsListFragmentBinding((ConstraintLayout) rootView, channelList,
          progressContainer, refreshLayout, root);
    }
    // Builds the message from the resource name of the last ID tried, e.g. refresh_layout when the
    // list and progress container exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
