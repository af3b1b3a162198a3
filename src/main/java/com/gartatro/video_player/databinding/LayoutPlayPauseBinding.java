/*
 * Binds two RoundedImageView children, pause and play, whose layout is inflated straight into a
 * caller-supplied parent. Unlike the detached bindings, inflate needs a parent and attaches the
 * layout's contents to it. It then binds using that parent as the root, so getRoot returns the
 * caller's own ViewGroup. bind finds both children by ID and reports the first missing one by
 * resource name.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.widgets.rounded_view.RoundedImageView;
import com.gartatro.video_player.R;

public final class LayoutPlayPauseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView pause;

  @NonNull
  public final RoundedImageView play;

  private LayoutPlayPauseBinding(@NonNull View rootView, @NonNull RoundedImageView pause,
      @NonNull RoundedImageView play) {
    this.rootView = rootView;
    this.pause = pause;
    this.play = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayPauseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since the layout is always attached to it and then used as the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent right away.
    inflater.inflate(R.layout.layout_play_pause, parent);
    // Binding the parent rather than the inflated view lets findViewById search everything that
    // was just added to it.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayPauseBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.pause;
      RoundedImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      RoundedImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing both IDs can be bound.
      return new LayoutPlayPauseBinding(rootView, pause, play);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
