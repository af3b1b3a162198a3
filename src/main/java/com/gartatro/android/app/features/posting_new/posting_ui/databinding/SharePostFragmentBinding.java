/*
 * Binds the share-post screen layout to typed references. inflate turns the layout resource into a
 * view tree, bind looks up each required child by id, and the private constructor stores the
 * results in final fields. Callers either inflate here or pass an already-inflated root to bind,
 * and both paths end in bind, so the same checks apply. A missing child stops binding with a
 * NullPointerException naming the absent id, and the root must be a LinearLayout. The delimiter
 * child is wrapped in its own PostPreviewDividerBinding rather than kept as a plain view.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.origin_post.OriginPostLayout;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.SectionHeaderView;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class SharePostFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelPickerCarousel;

  /**
   * Nested binding over the included divider, built in bind from the view found with id
   * channel_picker_delimiter.
   */
  @NonNull
  public final PostPreviewDividerBinding channelPickerDelimiter;

  @NonNull
  public final SectionHeaderView channelPickerHeader;

  @NonNull
  public final OriginPostLayout originalPostView;

  @NonNull
  public final MaterialTextView sharePostCaptionView;

  @NonNull
  public final LinearLayout sharePostContent;

  @NonNull
  public final NestedScrollView sharePostContentScrollView;

  @NonNull
  public final FullScreenProgressView sharePostProgressView;

  @NonNull
  public final RoundedFrameLayout sharePostShareButton;

  @NonNull
  public final GartatroToolbarView sharePostToolbar;

  /**
   * Only bind can call this, and it does so only after every argument has passed its null check.
   */
  private SharePostFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelPickerCarousel,
      @NonNull PostPreviewDividerBinding channelPickerDelimiter,
      @NonNull SectionHeaderView channelPickerHeader, @NonNull OriginPostLayout originalPostView,
      @NonNull MaterialTextView sharePostCaptionView, @NonNull LinearLayout sharePostContent,
      @NonNull NestedScrollView sharePostContentScrollView,
      @NonNull FullScreenProgressView sharePostProgressView,
      @NonNull RoundedFrameLayout sharePostShareButton,
      @NonNull GartatroToolbarView sharePostToolbar) {
    this.rootView = rootView;
    this.channelPickerCarousel = channelPickerCarousel;
    this.channelPickerDelimiter = channelPickerDelimiter;
    this.channelPickerHeader = channelPickerHeader;
    this.originalPostView = originalPostView;
    this.sharePostCaptionView = sharePostCaptionView;
    this.sharePostContent = sharePostContent;
    this.sharePostContentScrollView = sharePostContentScrollView;
    this.sharePostProgressView = sharePostProgressView;
    this.sharePostShareButton = sharePostShareButton;
    this.sharePostToolbar = sharePostToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller sets
   * them when attaching it.
   */
  @NonNull
  public static SharePostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root. Attaching by hand
   * afterwards keeps the returned view the layout root, because the inflater would return the
   * parent if it did the attaching. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static SharePostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one that is missing, so only one id is
   * reported even when several are absent.
   */
  @NonNull
  public static SharePostFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.channelPickerCarousel;
      RecyclerView channelPickerCarousel = rootView.findViewById(id);
      if (channelPickerCarousel == null) {
        break missingId;
      }

      id = R.id.channel_picker_delimiter;
      View channelPickerDelimiter = rootView.findViewById(id);
      if (channelPickerDelimiter == null) {
        break missingId;
      }
      // Wraps the found divider view in its nested binding; this runs only after the null check
      // above has passed.
      PostPreviewDividerBinding binding_channelPickerDelimiter = PostPreviewDividerBinding.bind(channelPickerDelimiter);

      id = R.id.channelPickerHeader;
      SectionHeaderView channelPickerHeader = rootView.findViewById(id);
      if (channelPickerHeader == null) {
        break missingId;
      }

      id = R.id.originalPostView;
      OriginPostLayout originalPostView = rootView.findViewById(id);
      if (originalPostView == null) {
        break missingId;
      }

      id = R.id.sharePostCaptionView;
      MaterialTextView sharePostCaptionView = rootView.findViewById(id);
      if (sharePostCaptionView == null) {
        break missingId;
      }

      id = R.id.sharePostContent;
      LinearLayout sharePostContent = rootView.findViewById(id);
      if (sharePostContent == null) {
        break missingId;
      }

      id = R.id.sharePostContentScrollView;
      NestedScrollView sharePostContentScrollView = rootView.findViewById(id);
      if (sharePostContentScrollView == null) {
        break missingId;
      }

      id = R.id.sharePostProgressView;
      FullScreenProgressView sharePostProgressView = rootView.findViewById(id);
      if (sharePostProgressView == null) {
        break missingId;
      }

      id = R.id.sharePostShareButton;
      RoundedFrameLayout sharePostShareButton = rootView.findViewById(id);
      if (sharePostShareButton == null) {
        break missingId;
      }

      id = R.id.sharePostToolbar;
      GartatroToolbarView sharePostToolbar = rootView.findViewById(id);
      if (sharePostToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SharePostFragmentBinding((LinearLayout) rootView, channelPickerCarousel,
          binding_channelPickerDelimiter, channelPickerHeader, originalPostView, sharePostCaptionView,
          sharePostContent, sharePostContentScrollView, sharePostProgressView,
          sharePostShareButton, sharePostToolbar);
    }
    // Example: if sharePostCaptionView is absent, the four lookups before it pass and id is
    // R.id.sharePostCaptionView. getResourceName then yields a name in
    // package:id/sharePostCaptionView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
