/*
 * Binds one RoundedTextView, videoSoundBadge, from a layout that is inflated directly into a
 * required parent. inflate attaches the layout's contents to the parent and then binds the parent
 * itself, so getRoot returns the caller's ViewGroup. bind looks the badge up by ID and throws with
 * its resource name if it is absent.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.widgets.rounded_view.RoundedTextView;
import com.gartatro.video_player.R;

public final class LayoutSoundBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedTextView videoSoundBadge;

  private LayoutSoundBadgeBinding(@NonNull View rootView,
      @NonNull RoundedTextView videoSoundBadge) {
    this.rootView = rootView;
    this.videoSoundBadge = videoSoundBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with no attach flag makes the inflater add the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.layout_sound_badge, parent);
    // Binding the parent lets the ID lookup search the views that were just attached to it.
    return bind(parent);
  }

  @NonNull
  public static LayoutSoundBadgeBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.videoSoundBadge;
      // findViewById searches the whole subtree of rootView, so the badge may be nested at any
      // depth.
      RoundedTextView videoSoundBadge = rootView.findViewById(id);
      if (videoSoundBadge == null) {
        break missingId;
      }

      // rootView is kept uncast, so any view containing a badge with this ID can be bound.
      return new LayoutSoundBadgeBinding(rootView, videoSoundBadge);
    }
    // Reached only after the break, and it reports the missing ID by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
