/*
 * Binds the video_trimm_view layout, a ConstraintLayout root holding start and end Space views, a
 * CustomRangeSeekBar, a RecyclerView inside a rounded tiles container, and a rounded
 * videoPlayProgress view. inflate builds the tree detached, attaches it to the parent only when
 * asked, then calls bind. bind resolves all six children by ID before constructing the binding, so
 * callers never receive a binding with a null field. The first absent view ends the lookups with a
 * NullPointerException naming its resource.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar.CustomRangeSeekBar;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class VideoTrimmViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final CustomRangeSeekBar seekBar;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final RoundedFrameLayout tilesContainer;

  @NonNull
  public final RecyclerView tilesList;

  @NonNull
  public final RoundedFrameLayout videoPlayProgress;

  private VideoTrimmViewBinding(@NonNull ConstraintLayout rootView, @NonNull Space endSpace,
      @NonNull CustomRangeSeekBar seekBar, @NonNull Space startSpace,
      @NonNull RoundedFrameLayout tilesContainer, @NonNull RecyclerView tilesList,
      @NonNull RoundedFrameLayout videoPlayProgress) {
    this.rootView = rootView;
    this.endSpace = endSpace;
    this.seekBar = seekBar;
    this.startSpace = startSpace;
    this.tilesContainer = tilesContainer;
    this.tilesList = tilesList;
    this.videoPlayProgress = videoPlayProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the layout root itself. Attaching happens separately,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.video_trimm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimmViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    // Lookups follow the order end_space, seek_bar, start_space, tiles_container, tiles_list,
    // video_play_progress. With, say, seek_bar and video_play_progress both missing, the error
    // names seek_bar, since id was last set there.
    missingId: {
      id = R.id.end_space;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      CustomRangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_space;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.tiles_container;
      RoundedFrameLayout tilesContainer = rootView.findViewById(id);
      if (tilesContainer == null) {
        break missingId;
      }

      id = R.id.tiles_list;
      RecyclerView tilesList = rootView.findViewById(id);
      if (tilesList == null) {
        break missingId;
      }

      id = R.id.video_play_progress;
      RoundedFrameLayout videoPlayProgress = rootView.findViewById(id);
      if (videoPlayProgress == null) {
        break missingId;
      }

      // All six children exist here; only the root is cast, which throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new VideoTrimmViewBinding((ConstraintLayout) rootView, endSpace, seekBar, startSpace,
          tilesContainer, tilesList, videoPlayProgress);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
