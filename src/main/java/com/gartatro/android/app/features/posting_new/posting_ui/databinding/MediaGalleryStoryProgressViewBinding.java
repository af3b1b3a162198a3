/*
 * Binds the media_gallery_story_progress_view layout: a ConstraintLayout root holding a close
 * button, a title and twelve ShimmerFrameLayout items, all exposed as final fields. inflate builds
 * the tree and hands it to bind. bind looks each child up in declaration order and only then calls
 * the private constructor, so an instance exists only with every field set. Compared with
 * MediaGalleryPostProgressViewBinding it has no progress bar and no waitItem0, so a layout lacking
 * those ids still binds here.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class MediaGalleryStoryProgressViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so that view must itself
   * be the ConstraintLayout, not a wrapper around one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyProgressViewCloseButton;

  @NonNull
  public final MaterialTextView emptyViewTitle;

  /**
   * The twelve ShimmerFrameLayout fields run from waitItem00 to waitItem32. Each is filled from
   * the wait_item id with the same two digits separated by underscores.
   */
  @NonNull
  public final ShimmerFrameLayout waitItem00;

  @NonNull
  public final ShimmerFrameLayout waitItem01;

  @NonNull
  public final ShimmerFrameLayout waitItem02;

  @NonNull
  public final ShimmerFrameLayout waitItem10;

  @NonNull
  public final ShimmerFrameLayout waitItem11;

  @NonNull
  public final ShimmerFrameLayout waitItem12;

  @NonNull
  public final ShimmerFrameLayout waitItem20;

  @NonNull
  public final ShimmerFrameLayout waitItem21;

  @NonNull
  public final ShimmerFrameLayout waitItem22;

  @NonNull
  public final ShimmerFrameLayout waitItem30;

  @NonNull
  public final ShimmerFrameLayout waitItem31;

  @NonNull
  public final ShimmerFrameLayout waitItem32;

  /**
   * Only bind calls this, after its fourteen lookups have all returned non-null.
   */
  private MediaGalleryStoryProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyProgressViewCloseButton,
      @NonNull MaterialTextView emptyViewTitle, @NonNull ShimmerFrameLayout waitItem00,
      @NonNull ShimmerFrameLayout waitItem01, @NonNull ShimmerFrameLayout waitItem02,
      @NonNull ShimmerFrameLayout waitItem10, @NonNull ShimmerFrameLayout waitItem11,
      @NonNull ShimmerFrameLayout waitItem12, @NonNull ShimmerFrameLayout waitItem20,
      @NonNull ShimmerFrameLayout waitItem21, @NonNull ShimmerFrameLayout waitItem22,
      @NonNull ShimmerFrameLayout waitItem30, @NonNull ShimmerFrameLayout waitItem31,
      @NonNull ShimmerFrameLayout waitItem32) {
    this.rootView = rootView;
    this.emptyProgressViewCloseButton = emptyProgressViewCloseButton;
    this.emptyViewTitle = emptyViewTitle;
    this.waitItem00 = waitItem00;
    this.waitItem01 = waitItem01;
    this.waitItem02 = waitItem02;
    this.waitItem10 = waitItem10;
    this.waitItem11 = waitItem11;
    this.waitItem12 = waitItem12;
    this.waitItem20 = waitItem20;
    this.waitItem21 = waitItem21;
    this.waitItem22 = waitItem22;
    this.waitItem30 = waitItem30;
    this.waitItem31 = waitItem31;
    this.waitItem32 = waitItem32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryStoryProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params; the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryStoryProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes the root's layout
    // params. The addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.media_gallery_story_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryStoryProgressViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Example: with every view present except wait_item_2_1, the nine lookups before it pass and
    // id is left at R.id.wait_item_2_1. The break then skips the return, and the code after the
    // block throws with that id's name.
    missingId: {
      id = R.id.empty_progress_view_close_button;
      AppCompatImageView emptyProgressViewCloseButton = rootView.findViewById(id);
      if (emptyProgressViewCloseButton == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      MaterialTextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // A view found under this id but of another class makes findViewById's generic cast throw
      // ClassCastException, which bypasses the missing-id report below.
      id = R.id.wait_item_0_0;
      ShimmerFrameLayout waitItem00 = rootView.findViewById(id);
      if (waitItem00 == null) {
        break missingId;
      }

      id = R.id.wait_item_0_1;
      ShimmerFrameLayout waitItem01 = rootView.findViewById(id);
      if (waitItem01 == null) {
        break missingId;
      }

      id = R.id.wait_item_0_2;
      ShimmerFrameLayout waitItem02 = rootView.findViewById(id);
      if (waitItem02 == null) {
        break missingId;
      }

      id = R.id.wait_item_1_0;
      ShimmerFrameLayout waitItem10 = rootView.findViewById(id);
      if (waitItem10 == null) {
        break missingId;
      }

      id = R.id.wait_item_1_1;
      ShimmerFrameLayout waitItem11 = rootView.findViewById(id);
      if (waitItem11 == null) {
        break missingId;
      }

      id = R.id.wait_item_1_2;
      ShimmerFrameLayout waitItem12 = rootView.findViewById(id);
      if (waitItem12 == null) {
        break missingId;
      }

      id = R.id.wait_item_2_0;
      ShimmerFrameLayout waitItem20 = rootView.findViewById(id);
      if (waitItem20 == null) {
        break missingId;
      }

      id = R.id.wait_item_2_1;
      ShimmerFrameLayout waitItem21 = rootView.findViewById(id);
      if (waitItem21 == null) {
        break missingId;
      }

      id = R.id.wait_item_2_2;
      ShimmerFrameLayout waitItem22 = rootView.findViewById(id);
      if (waitItem22 == null) {
        break missingId;
      }

      id = R.id.wait_item_3_0;
      ShimmerFrameLayout waitItem30 = rootView.findViewById(id);
      if (waitItem30 == null) {
        break missingId;
      }

      id = R.id.wait_item_3_1;
      ShimmerFrameLayout waitItem31 = rootView.findViewById(id);
      if (waitItem31 == null) {
        break missingId;
      }

      id = R.id.wait_item_3_2;
      ShimmerFrameLayout waitItem32 = rootView.findViewById(id);
      if (waitItem32 == null) {
        break missingId;
      }

      return new MediaGalleryStoryProgressViewBinding((ConstraintLayout) rootView,
          emptyProgressViewCloseButton, emptyViewTitle, waitItem00, waitItem01, waitItem02, waitItem10,
          waitItem11, waitItem12, waitItem20, waitItem21, waitItem22, waitItem30, waitItem31,
          waitItem32);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable. The thrown NullPointerException means a caller never receives a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
