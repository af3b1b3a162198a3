/*
 * Wraps the post media content preview layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Either inflate overload reads the layout resource and
 * hands the inflated view to bind. bind finds each child by id, checks that it is present and
 * builds the instance through the private constructor. bind can also be called on a view that was
 * inflated elsewhere. Once built, an instance only holds references, so its fields stay tied to
 * the one view tree it was bound to.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.MediaScaleViewImpl;

public final class PostMediaContentPreviewFragmentBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final MediaScaleViewImpl mediaPreviewView;

  @NonNull
  public final FrameLayout mediaScaleViewContainer;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * refer to the same layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private PostMediaContentPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView editButton,
      @NonNull RecyclerView mediaList, @NonNull MediaScaleViewImpl mediaPreviewView,
      @NonNull FrameLayout mediaScaleViewContainer, @NonNull AppCompatImageView muteButton,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playButton,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.mediaList = mediaList;
    this.mediaPreviewView = mediaPreviewView;
    this.mediaScaleViewContainer = mediaScaleViewContainer;
    this.muteButton = muteButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMediaContentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMediaContentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only supplies layout params and
    // addView below does any attaching. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.post_media_content_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMediaContentPreviewFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Lookups run in the order listed, so when several views are absent only the first is
    // reported. For example, with close_button and mute_button both missing, the message names
    // close_button.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = rootView.findViewById(id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.media_preview_view;
      MediaScaleViewImpl mediaPreviewView = rootView.findViewById(id);
      if (mediaPreviewView == null) {
        break missingId;
      }

      id = R.id.media_scale_view_container;
      FrameLayout mediaScaleViewContainer = rootView.findViewById(id);
      if (mediaScaleViewContainer == null) {
        break missingId;
      }

      id = R.id.mute_button;
      AppCompatImageView muteButton = rootView.findViewById(id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the binding is built.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PostMediaContentPreviewFragmentBinding((ConstraintLayout) rootView, closeButton,
          editButton, mediaList, mediaPreviewView, mediaScaleViewContainer, muteButton, nextButton,
          playButton, root);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view's id resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
