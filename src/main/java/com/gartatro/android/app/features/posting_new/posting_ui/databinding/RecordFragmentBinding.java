/*
 * Gives typed access to the views of record_fragment, a ConstraintLayout screen whose views
 * include image views, text views, nested containers, a Barrier and several custom progress,
 * button and video views. Callers get an instance from inflate, which hands off to bind, or from
 * bind called directly on a view tree that is already inflated. bind looks up 25 IDs in
 * alphabetical order and casts the root for the twenty-sixth field. It builds the binding only
 * when every lookup succeeds; otherwise it throws with the first absent ID. All fields are final
 * and set once by the private constructor, so each new view tree needs its own binding.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.recordingprogressview.StoryRecordingProgressView;
import com.gartatro.android.domain.recorder.view.GLVideoView;
import com.gartatro.android.widgets.interruptedprogressview.InterruptedProgressView;
import com.gartatro.android.widgets.recordingbutton.RecordingButton;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class RecordFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationCanvas;

  /**
   * A ConstraintLayout Barrier, a helper that other views constrain against; its position follows
   * the edges of the views it references, and it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout bottomDim;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout controlButtonsContainer;

  @NonNull
  public final ConstraintLayout controlsLayer;

  @NonNull
  public final AppCompatImageView deleteChunkButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView flipCameraButton;

  @NonNull
  public final LinearLayout galleryContainer;

  @NonNull
  public final RoundedImageView galleryImage;

  @NonNull
  public final MaterialTextView galleryTitle;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final MaterialTextView postCaption;

  /**
   * Typed only as View, so any kind of view carrying this ID satisfies bind.
   */
  @NonNull
  public final View postCaptionUnderline;

  @NonNull
  public final InterruptedProgressView postRecordingProgress;

  @NonNull
  public final MaterialTextView postRecordingTime;

  @NonNull
  public final FrameLayout recodingHint;

  @NonNull
  public final RecordingButton recordButton;

  @NonNull
  public final GLVideoView recorderView;

  /**
   * The same instance as rootView. It is set by the cast in bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView storyCaption;

  @NonNull
  public final View storyCaptionUnderline;

  @NonNull
  public final StoryRecordingProgressView storyRecordingProgress;

  /**
   * Held as a plain View, so bind accepts any view type under this ID, a ConstraintLayout
   * Guideline included.
   */
  @NonNull
  public final View switchPostContainerGuideline;

  @NonNull
  public final ConstraintLayout switchPostingModeContainer;

  /**
   * Private, and takes 27 arguments in exactly the order bind passes them. Several share a type,
   * such as ImageView, View or MaterialTextView, so two swapped arguments would still compile and
   * quietly misassign fields. Adding a view means changing the field, this signature and the call
   * in bind together.
   */
  private RecordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationCanvas, @NonNull Barrier barrier, @NonNull FrameLayout bottomDim,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout controlButtonsContainer,
      @NonNull ConstraintLayout controlsLayer, @NonNull AppCompatImageView deleteChunkButton,
      @NonNull ImageView flashButton, @NonNull ImageView flipCameraButton,
      @NonNull LinearLayout galleryContainer, @NonNull RoundedImageView galleryImage,
      @NonNull MaterialTextView galleryTitle, @NonNull AppCompatImageView nextButton,
      @NonNull MaterialTextView postCaption, @NonNull View postCaptionUnderline,
      @NonNull InterruptedProgressView postRecordingProgress,
      @NonNull MaterialTextView postRecordingTime, @NonNull FrameLayout recodingHint,
      @NonNull RecordingButton recordButton, @NonNull GLVideoView recorderView,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView storyCaption,
      @NonNull View storyCaptionUnderline,
      @NonNull StoryRecordingProgressView storyRecordingProgress,
      @NonNull View switchPostContainerGuideline,
      @NonNull ConstraintLayout switchPostingModeContainer) {
    this.rootView = rootView;
    this.animationCanvas = animationCanvas;
    this.barrier = barrier;
    this.bottomDim = bottomDim;
    this.closeButton = closeButton;
    this.controlButtonsContainer = controlButtonsContainer;
    this.controlsLayer = controlsLayer;
    this.deleteChunkButton = deleteChunkButton;
    this.flashButton = flashButton;
    this.flipCameraButton = flipCameraButton;
    this.galleryContainer = galleryContainer;
    this.galleryImage = galleryImage;
    this.galleryTitle = galleryTitle;
    this.nextButton = nextButton;
    this.postCaption = postCaption;
    this.postCaptionUnderline = postCaptionUnderline;
    this.postRecordingProgress = postRecordingProgress;
    this.postRecordingTime = postRecordingTime;
    this.recodingHint = recodingHint;
    this.recordButton = recordButton;
    this.recorderView = recorderView;
    this.root = root;
    this.storyCaption = storyCaption;
    this.storyCaptionUnderline = storyCaptionUnderline;
    this.storyRecordingProgress = storyRecordingProgress;
    this.switchPostContainerGuideline = switchPostContainerGuideline;
    this.switchPostingModeContainer = switchPostingModeContainer;
  }

  /**
   * Exposes the root typed as ConstraintLayout, so a fragment can return it from its view-creation
   * step without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout params declared on the root in XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Passing parent only lets it build matching
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.record_fragment, parent, false);
    // Asking to attach with a null parent throws a NullPointerException in addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // For example, if every view up to gallery_title is present and next_button is absent, the
    // thirteenth check breaks out and the error names next_button. The lookups after it never run,
    // so each call reports only the first missing view.
    missingId: {
      id = R.id.animation_canvas;
      ImageView animationCanvas = rootView.findViewById(id);
      if (animationCanvas == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_dim;
      FrameLayout bottomDim = rootView.findViewById(id);
      if (bottomDim == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.control_buttons_container;
      ConstraintLayout controlButtonsContainer = rootView.findViewById(id);
      if (controlButtonsContainer == null) {
        break missingId;
      }

      id = R.id.controls_layer;
      ConstraintLayout controlsLayer = rootView.findViewById(id);
      if (controlsLayer == null) {
        break missingId;
      }

      id = R.id.delete_chunk_button;
      AppCompatImageView deleteChunkButton = rootView.findViewById(id);
      if (deleteChunkButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flip_camera_button;
      ImageView flipCameraButton = rootView.findViewById(id);
      if (flipCameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      LinearLayout galleryContainer = rootView.findViewById(id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      RoundedImageView galleryImage = rootView.findViewById(id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      MaterialTextView galleryTitle = rootView.findViewById(id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.post_caption;
      MaterialTextView postCaption = rootView.findViewById(id);
      if (postCaption == null) {
        break missingId;
      }

      id = R.id.post_caption_underline;
      // A View-typed lookup, so it matches whatever view carries this ID.
      View postCaptionUnderline = rootView.findViewById(id);
      if (postCaptionUnderline == null) {
        break missingId;
      }

      id = R.id.post_recording_progress;
      InterruptedProgressView postRecordingProgress = rootView.findViewById(id);
      if (postRecordingProgress == null) {
        break missingId;
      }

      id = R.id.post_recording_time;
      MaterialTextView postRecordingTime = rootView.findViewById(id);
      if (postRecordingTime == null) {
        break missingId;
      }

      id = R.id.recoding_hint;
      FrameLayout recodingHint = rootView.findViewById(id);
      if (recodingHint == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordingButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recorder_view;
      GLVideoView recorderView = rootView.findViewById(id);
      if (recorderView == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the last five lookups run, even if one of those views is
      // also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.story_caption;
      MaterialTextView storyCaption = rootView.findViewById(id);
      if (storyCaption == null) {
        break missingId;
      }

      id = R.id.story_caption_underline;
      View storyCaptionUnderline = rootView.findViewById(id);
      if (storyCaptionUnderline == null) {
        break missingId;
      }

      id = R.id.story_recording_progress;
      StoryRecordingProgressView storyRecordingProgress = rootView.findViewById(id);
      if (storyRecordingProgress == null) {
        break missingId;
      }

      id = R.id.switch_post_container_guideline;
      // Looked up as a plain View, matching the field's type.
      View switchPostContainerGuideline = rootView.findViewById(id);
      if (switchPostContainerGuideline == null) {
        break missingId;
      }

      id = R.id.switch_posting_mode_container;
      ConstraintLayout switchPostingModeContainer = rootView.findViewById(id);
      if (switchPostingModeContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts give the same object, so the root field
      // and getRoot return the same view.
      return new RecordFragmentBinding((ConstraintLayout) rootView, animationCanvas, barrier,
          bottomDim, closeButton, controlButtonsContainer, controlsLayer, deleteChunkButton,
          flashButton, flipCameraButton, galleryContainer, galleryImage, galleryTitle, nextButton,
          postCaption, postCaptionUnderline, postRecordingProgress, postRecordingTime, recodingHint,
          recordButton, recorderView, root, storyCaption, storyCaptionUnderline,
          storyRecordingProgress, switchPostContainerGuideline, switchPostingModeContainer);
    }
    // Reached only by a break, so id is the first absent view's ID, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException; a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
