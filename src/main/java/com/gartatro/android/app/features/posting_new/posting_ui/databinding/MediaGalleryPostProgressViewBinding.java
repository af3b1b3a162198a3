/*
 * Wraps the media_gallery_post_progress_view layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind finds each required
 * view by id in a fixed order and calls the private constructor only once every lookup has
 * succeeded. A binding therefore either holds a non-null reference in every field or is never
 * created, because bind throws on the first absent view. Instances share no state; each refers
 * only to the view tree it was bound to.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class MediaGalleryPostProgressViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it receives, so a
   * layout whose top view is of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyProgressViewCloseButton;

  @NonNull
  public final MaterialTextView emptyViewTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the twelve ShimmerFrameLayout waitItem fields that follow, this one is held as a plain
   * View, so a view of any class with the wait_item_0 id satisfies bind.
   */
  @NonNull
  public final View waitItem0;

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
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * sixteen child lookups have returned non-null.
   */
  private MediaGalleryPostProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyProgressViewCloseButton,
      @NonNull MaterialTextView emptyViewTitle, @NonNull ProgressBar progressBar,
      @NonNull View waitItem0, @NonNull ShimmerFrameLayout waitItem00,
      @NonNull ShimmerFrameLayout waitItem01, @NonNull ShimmerFrameLayout waitItem02,
      @NonNull ShimmerFrameLayout waitItem10, @NonNull ShimmerFrameLayout waitItem11,
      @NonNull ShimmerFrameLayout waitItem12, @NonNull ShimmerFrameLayout waitItem20,
      @NonNull ShimmerFrameLayout waitItem21, @NonNull ShimmerFrameLayout waitItem22,
      @NonNull ShimmerFrameLayout waitItem30, @NonNull ShimmerFrameLayout waitItem31,
      @NonNull ShimmerFrameLayout waitItem32) {
    this.rootView = rootView;
    this.emptyProgressViewCloseButton = emptyProgressViewCloseButton;
    this.emptyViewTitle = emptyViewTitle;
    this.progressBar = progressBar;
    this.waitItem0 = waitItem0;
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
  public static MediaGalleryPostProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // view stays detached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryPostProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root, and attaching happens on the next lines before bind runs. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.media_gallery_post_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryPostProgressViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and id keeps the last one tried, which is how the error names
      // the first absent view. findViewById also casts to the declared type. A view with the right
      // id but the wrong class therefore throws ClassCastException here instead of being reported
      // as missing.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wait_item_0;
      View waitItem0 = rootView.findViewById(id);
      if (waitItem0 == null) {
        break missingId;
      }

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

      return new MediaGalleryPostProgressViewBinding((ConstraintLayout) rootView,
          emptyProgressViewCloseButton, emptyViewTitle, progressBar, waitItem0, waitItem00,
          waitItem01, waitItem02, waitItem10, waitItem11, waitItem12, waitItem20, waitItem21,
          waitItem22, waitItem30, waitItem31, waitItem32);
    }
    // Example: if the close button and the title are found but progress_bar is not, id still holds
    // R.id.progress_bar, so the message ends with that id's full resource name. The exception
    // leaves the method, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
