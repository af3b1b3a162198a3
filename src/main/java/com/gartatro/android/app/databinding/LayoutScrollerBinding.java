/*
 * Gives typed access to the views of the layout_scroller layout: a ConstraintLayout holding a
 * scroller background image, an indicator image, a bubble text view, and two FrameLayouts named
 * for the bubble and the scroller. Both inflate overloads pass the inflated root to bind. bind
 * resolves the five children by ID and throws a NullPointerException naming the first missing one,
 * so a constructed binding never holds a null field.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class LayoutScrollerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivScrollerBg;

  @NonNull
  public final AppCompatImageView ivScrollerIndicator;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final FrameLayout viewBubble;

  @NonNull
  public final FrameLayout viewScroller;

  private LayoutScrollerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivScrollerBg, @NonNull AppCompatImageView ivScrollerIndicator,
      @NonNull TextView tvBubble, @NonNull FrameLayout viewBubble,
      @NonNull FrameLayout viewScroller) {
    this.rootView = rootView;
    this.ivScrollerBg = ivScrollerBg;
    this.ivScrollerIndicator = ivScrollerIndicator;
    this.tvBubble = tvBubble;
    this.viewBubble = viewBubble;
    this.viewScroller = viewScroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind expects to search and cast.
    View root = inflater.inflate(R.layout.layout_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id pointing at the lookup that failed. For example, if
    // iv_scroller_bg and iv_scroller_indicator are found but tv_bubble is not, the break leaves id
    // as R.id.tv_bubble and the message names tv_bubble.
    missingId: {
      id = R.id.iv_scroller_bg;
      AppCompatImageView ivScrollerBg = rootView.findViewById(id);
      if (ivScrollerBg == null) {
        break missingId;
      }

      id = R.id.iv_scroller_indicator;
      AppCompatImageView ivScrollerIndicator = rootView.findViewById(id);
      if (ivScrollerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.view_bubble;
      FrameLayout viewBubble = rootView.findViewById(id);
      if (viewBubble == null) {
        break missingId;
      }

      id = R.id.view_scroller;
      FrameLayout viewScroller = rootView.findViewById(id);
      if (viewScroller == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutScrollerBinding((ConstraintLayout) rootView, ivScrollerBg,
          ivScrollerIndicator, tvBubble, viewBubble, viewScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
