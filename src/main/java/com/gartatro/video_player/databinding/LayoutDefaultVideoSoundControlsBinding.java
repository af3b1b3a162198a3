/*
 * Gives typed access to a ConstraintLayout that holds a spacer view and a SoundControlsView. Both
 * inflate overloads inflate the layout detached, attach it only if asked, and hand it to bind.
 * Unlike the single-view bindings, bind looks both children up by ID. It fails with the resource
 * name of the first one it cannot find. A null rootView has no explicit check here and fails at
 * the first findViewById call.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.video_player.R;
import com.gartatro.video_player.impl.view.mediacontrols.SoundControlsView;

public final class LayoutDefaultVideoSoundControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View muteButtonBottomSpacer;

  @NonNull
  public final SoundControlsView soundControls;

  private LayoutDefaultVideoSoundControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View muteButtonBottomSpacer, @NonNull SoundControlsView soundControls) {
    this.rootView = rootView;
    this.muteButtonBottomSpacer = muteButtonBottomSpacer;
    this.soundControls = soundControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultVideoSoundControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultVideoSoundControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only shapes the layout params. Adding the view to the parent
    // is left to the flag below.
    View root = inflater.inflate(R.layout.layout_default_video_sound_controls, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultVideoSoundControlsBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.mute_button_bottom_spacer;
      // findViewById checks the root and all of its descendants, not only direct children.
      View muteButtonBottomSpacer = rootView.findViewById(id);
      if (muteButtonBottomSpacer == null) {
        break missingId;
      }

      id = R.id.soundControls;
      // The generic findViewById return type lets this assignment compile without a cast. A view
      // with this ID but of another type fails with ClassCastException.
      SoundControlsView soundControls = rootView.findViewById(id);
      if (soundControls == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutDefaultVideoSoundControlsBinding((ConstraintLayout) rootView,
          muteButtonBottomSpacer, soundControls);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
