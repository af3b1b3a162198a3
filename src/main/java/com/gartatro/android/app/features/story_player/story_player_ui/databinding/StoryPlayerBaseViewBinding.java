/*
 * Holds typed references to the views of the story player base layout, which is inflated into a
 * caller-supplied parent ViewGroup rather than standing alone. inflate attaches the layout's
 * content to the parent and then binds against that parent, so the parent becomes the binding's
 * root view. bind looks up ten required views in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names its resource id. The overlay, reverse and
 * skip views are typed as plain View and are not cast, so any widget type is accepted under those
 * ids.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.story_player.story_player_ui.R;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar.StoriesProgressView;

import java.util.Objects;

public final class StoryPlayerBaseViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Group momentBottomDataGroup;

  @NonNull
  public final FragmentContainerView momentInfoFragment;

  @NonNull
  public final View momentInfoOverlay;

  @NonNull
  public final AppCompatImageView nextPreviewImageView;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final AppCompatImageView previousPreviewImageView;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView storyProgressView;

  private StoryPlayerBaseViewBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull Group momentBottomDataGroup, @NonNull FragmentContainerView momentInfoFragment,
      @NonNull View momentInfoOverlay, @NonNull AppCompatImageView nextPreviewImageView,
      @NonNull TextureView playerView, @NonNull AppCompatImageView previousPreviewImageView,
      @NonNull View reverse, @NonNull View skip, @NonNull StoriesProgressView storyProgressView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.momentBottomDataGroup = momentBottomDataGroup;
    this.momentInfoFragment = momentInfoFragment;
    this.momentInfoOverlay = momentInfoOverlay;
    this.nextPreviewImageView = nextPreviewImageView;
    this.playerView = playerView;
    this.previousPreviewImageView = previousPreviewImageView;
    this.reverse = reverse;
    this.skip = skip;
    this.storyProgressView = storyProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPlayerBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's content is attached to it. A null parent throws
    // NullPointerException with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to the non-null parent. It returns
    // the parent, so its return value is not needed and is ignored.
    inflater.inflate(R.layout.story_player_base_view, parent);
    // bind searches the parent's whole subtree, so it also sees any views the parent held before
    // this call, not only the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static StoryPlayerBaseViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports when several views are missing. For
    // example, if both imageView and skip are absent, the message names imageView, because it is
    // checked first.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.momentBottomDataGroup;
      Group momentBottomDataGroup = (Group) rootView.findViewById(id);
      if (momentBottomDataGroup == null) {
        break missingId;
      }

      // The resource id is moment_info_fragment while the field is momentInfoFragment, so a rename
      // in the layout must be matched on this line, not in the field name.
      id = R.id.moment_info_fragment;
      FragmentContainerView momentInfoFragment = (FragmentContainerView) rootView.findViewById(id);
      if (momentInfoFragment == null) {
        break missingId;
      }

      id = R.id.momentInfoOverlay;
      View momentInfoOverlay = rootView.findViewById(id);
      if (momentInfoOverlay == null) {
        break missingId;
      }

      id = R.id.nextPreviewImageView;
      AppCompatImageView nextPreviewImageView = (AppCompatImageView) rootView.findViewById(id);
      if (nextPreviewImageView == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The player surface is a TextureView, the same view type the activity's injected
      // VideoPlayer is parameterized with.
      TextureView playerView = (TextureView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.previousPreviewImageView;
      AppCompatImageView previousPreviewImageView = (AppCompatImageView) rootView.findViewById(id);
      if (previousPreviewImageView == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.storyProgressView;
      StoriesProgressView storyProgressView = (StoriesProgressView) rootView.findViewById(id);
      if (storyProgressView == null) {
        break missingId;
      }

      // When reached through inflate, rootView is the caller's parent, so getRoot returns that
      // parent rather than a view owned by this layout.
      return new StoryPlayerBaseViewBinding(rootView, imageView, momentBottomDataGroup,
          momentInfoFragment, momentInfoOverlay, nextPreviewImageView, playerView,
          previousPreviewImageView, reverse, skip, storyProgressView);
    }
    // id still holds the value assigned just before the failed check, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
