/*
 * Holds direct references to the views of the edit_video_activity layout, so callers reach each
 * view without repeated lookups. The inflate methods build the view tree and pass its root to
 * bind. bind resolves 19 required child IDs in a fixed order, then either returns a fully
 * populated instance or throws, naming the first ID it could not find. Every reference is final
 * and set once in the private constructor, so an instance can only be obtained through bind,
 * either directly or via inflate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview.VideoCoverView;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.VideoTrimmView;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.MediaScaleViewImpl;

public final class EditVideoActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind requires the view it receives to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView caverCaption;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final View coverCaptionUnderline;

  @NonNull
  public final FrameLayout coverTileContainer;

  @NonNull
  public final MaterialTextView doneButton;

  @NonNull
  public final MediaScaleViewImpl mediaPreviewView;

  @NonNull
  public final FrameLayout mediaScaleViewContainer;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final MaterialTextView selectedClipDuration;

  @NonNull
  public final ConstraintLayout switchModeContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView trimCaption;

  @NonNull
  public final View trimCaptionUnderline;

  /**
   * A ConstraintLayout Group is a helper view rather than drawn content, but it carries an ID and
   * is looked up and required like every other field.
   */
  @NonNull
  public final Group trimGroup;

  @NonNull
  public final FrameLayout trimTileContainer;

  @NonNull
  public final VideoTrimmView trimView;

  @NonNull
  public final VideoCoverView videoCoverPanel;

  private EditVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView caverCaption, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout controlsContainer, @NonNull View coverCaptionUnderline,
      @NonNull FrameLayout coverTileContainer, @NonNull MaterialTextView doneButton,
      @NonNull MediaScaleViewImpl mediaPreviewView, @NonNull FrameLayout mediaScaleViewContainer,
      @NonNull AppCompatImageView playButton, @NonNull MaterialTextView selectedClipDuration,
      @NonNull ConstraintLayout switchModeContainer, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull MaterialTextView trimCaption,
      @NonNull View trimCaptionUnderline, @NonNull Group trimGroup,
      @NonNull FrameLayout trimTileContainer, @NonNull VideoTrimmView trimView,
      @NonNull VideoCoverView videoCoverPanel) {
    this.rootView = rootView;
    this.caverCaption = caverCaption;
    this.closeButton = closeButton;
    this.controlsContainer = controlsContainer;
    this.coverCaptionUnderline = coverCaptionUnderline;
    this.coverTileContainer = coverTileContainer;
    this.doneButton = doneButton;
    this.mediaPreviewView = mediaPreviewView;
    this.mediaScaleViewContainer = mediaScaleViewContainer;
    this.playButton = playButton;
    this.selectedClipDuration = selectedClipDuration;
    this.switchModeContainer = switchModeContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.trimCaption = trimCaption;
    this.trimCaptionUnderline = trimCaptionUnderline;
    this.trimGroup = trimGroup;
    this.trimTileContainer = trimTileContainer;
    this.trimView = trimView;
    this.videoCoverPanel = videoCoverPanel;
  }

  /**
   * Returns the ConstraintLayout that bind received, not a fresh lookup, so every call yields the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into layout params until the root is added somewhere.
   */
  @NonNull
  public static EditVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * inflated root.
   */
  @NonNull
  public static EditVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build the root's layout params from it, but
    // false is always passed so the call returns the layout's own root rather than the parent. The
    // attachment is done separately below, which means bind always gets that root.
    View root = inflater.inflate(R.layout.edit_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException instead of returning a partial binding. A view of the
   * wrong type at an ID fails instead with ClassCastException at its assignment, because
   * findViewById's result is cast to the declared variable type.
   */
  @NonNull
  public static EditVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing ID, and control jumps to the throw after the block. For example, if only
    // video_cover_panel is absent, the first 18 checks pass, id ends as R.id.video_cover_panel,
    // and the message ends in id/video_cover_panel.
    missingId: {
      id = R.id.caver_caption;
      MaterialTextView caverCaption = rootView.findViewById(id);
      if (caverCaption == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controls_container;
      ConstraintLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.cover_caption_underline;
      View coverCaptionUnderline = rootView.findViewById(id);
      if (coverCaptionUnderline == null) {
        break missingId;
      }

      id = R.id.cover_tile_container;
      FrameLayout coverTileContainer = rootView.findViewById(id);
      if (coverTileContainer == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialTextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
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

      id = R.id.play_button;
      AppCompatImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.selected_clip_duration;
      MaterialTextView selectedClipDuration = rootView.findViewById(id);
      if (selectedClipDuration == null) {
        break missingId;
      }

      id = R.id.switch_mode_container;
      ConstraintLayout switchModeContainer = rootView.findViewById(id);
      if (switchModeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trim_caption;
      MaterialTextView trimCaption = rootView.findViewById(id);
      if (trimCaption == null) {
        break missingId;
      }

      id = R.id.trim_caption_underline;
      View trimCaptionUnderline = rootView.findViewById(id);
      if (trimCaptionUnderline == null) {
        break missingId;
      }

      id = R.id.trim_group;
      Group trimGroup = rootView.findViewById(id);
      if (trimGroup == null) {
        break missingId;
      }

      id = R.id.trim_tile_container;
      FrameLayout trimTileContainer = rootView.findViewById(id);
      if (trimTileContainer == null) {
        break missingId;
      }

      id = R.id.trim_view;
      VideoTrimmView trimView = rootView.findViewById(id);
      if (trimView == null) {
        break missingId;
      }

      id = R.id.video_cover_panel;
      VideoCoverView videoCoverPanel = rootView.findViewById(id);
      if (videoCoverPanel == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new EditVideoActivityBinding((ConstraintLayout) rootView, caverCaption, closeButton,
          controlsContainer, coverCaptionUnderline, coverTileContainer, doneButton,
          mediaPreviewView, mediaScaleViewContainer, playButton, selectedClipDuration,
          switchModeContainer, title, toolbar, trimCaption, trimCaptionUnderline, trimGroup,
          trimTileContainer, trimView, videoCoverPanel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the layout element. Only the first missing ID in lookup order is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
