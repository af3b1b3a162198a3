/*
 * Binds a story recording progress item whose root is a RoundedFrameLayout holding two more
 * rounded frames and a plain FrameLayout for progress content. Both inflate overloads end in bind,
 * which looks up content, image_frame and progress_content in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class StoryRecordingProgressItemBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final RoundedFrameLayout content;

  @NonNull
  public final RoundedFrameLayout imageFrame;

  @NonNull
  public final FrameLayout progressContent;

  private StoryRecordingProgressItemBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedFrameLayout content, @NonNull RoundedFrameLayout imageFrame,
      @NonNull FrameLayout progressContent) {
    this.rootView = rootView;
    this.content = content;
    this.imageFrame = imageFrame;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRecordingProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent to get layout params, then adds the root by hand so that bind gets the
   * item root. A non-null parent is needed when attachToParent is true.
   */
  @NonNull
  public static StoryRecordingProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_recording_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecordingProgressItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the lookup that failed; the constructor below is reached only when
    // all three children exist.
    missingId: {
      id = R.id.content;
      RoundedFrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_frame;
      RoundedFrameLayout imageFrame = rootView.findViewById(id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.progress_content;
      FrameLayout progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      // The layout root itself must be a RoundedFrameLayout, otherwise this cast throws
      // ClassCastException.
      return new StoryRecordingProgressItemBinding((RoundedFrameLayout) rootView, content,
          imageFrame, progressContent);
    }
    // Example: if image_frame is absent, the content lookup passes, id becomes R.id.image_frame,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
