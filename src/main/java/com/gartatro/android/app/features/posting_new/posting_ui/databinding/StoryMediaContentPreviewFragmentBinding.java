/*
 * Binds the story media preview fragment layout, whose root is a ConstraintLayout, to typed fields
 * for its buttons, containers, media list and preview view. Both inflate overloads lead into bind,
 * which fetches eight children by id in a fixed order and builds the binding only when all of them
 * are found. The root appears twice, as the private rootView returned by getRoot and as the public
 * root field, and both refer to the same object.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview.StoryMediaPreviewView;

public final class StoryMediaContentPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout controlsLayer;

  @NonNull
  public final LinearLayout framesContainer;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final StoryMediaPreviewView mediaPreviewView;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * Same instance as rootView, exposed publicly; bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout root;

  private StoryMediaContentPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout controlsLayer,
      @NonNull LinearLayout framesContainer, @NonNull RecyclerView mediaList,
      @NonNull StoryMediaPreviewView mediaPreviewView, @NonNull AppCompatImageView muteButton,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playButton,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.controlsLayer = controlsLayer;
    this.framesContainer = framesContainer;
    this.mediaList = mediaList;
    this.mediaPreviewView = mediaPreviewView;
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

  /**
   * Parentless inflation: the root gets no layout params from a container until the caller
   * attaches it.
   */
  @NonNull
  public static StoryMediaContentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation. The root is added separately
   * so that bind receives the layout root and not the parent. A null parent with attachToParent
   * true throws at addView.
   */
  @NonNull
  public static StoryMediaContentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_media_content_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMediaContentPreviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view, and later lookups are not tried,
    // so each call reports only one missing id.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controls_layer;
      ConstraintLayout controlsLayer = rootView.findViewById(id);
      if (controlsLayer == null) {
        break missingId;
      }

      id = R.id.frames_container;
      LinearLayout framesContainer = rootView.findViewById(id);
      if (framesContainer == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = rootView.findViewById(id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.media_preview_view;
      StoryMediaPreviewView mediaPreviewView = rootView.findViewById(id);
      if (mediaPreviewView == null) {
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

      // No lookup is needed for root. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout, and it runs only after all eight lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new StoryMediaContentPreviewFragmentBinding((ConstraintLayout) rootView, closeButton,
          controlsLayer, framesContainer, mediaList, mediaPreviewView, muteButton, nextButton,
          playButton, root);
    }
    // Example: if mute_button is missing, the five lookups before it pass and id holds
    // R.id.mute_button. The message then ends with the resource name in package:id/mute_button
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
