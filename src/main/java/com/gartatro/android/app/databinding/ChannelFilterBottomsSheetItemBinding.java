/*
 * Holds typed references to the views of the channel_filter_bottoms_sheet_item layout: an icon, a
 * label and a selection indicator under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id and either returns a binding with every field
 * set or throws, so a returned binding never holds a null view.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ChannelFilterBottomsSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final MaterialTextView filterLabel;

  @NonNull
  public final AppCompatImageView filterSelectedIndicator;

  private ChannelFilterBottomsSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView filterIcon, @NonNull MaterialTextView filterLabel,
      @NonNull AppCompatImageView filterSelectedIndicator) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterLabel = filterLabel;
    this.filterSelectedIndicator = filterSelectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFilterBottomsSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFilterBottomsSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is left to the next lines. A true attachToParent with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.channel_filter_bottoms_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFilterBottomsSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break out of this block reports exactly the first
    // view that was not found.
    missingId: {
      id = R.id.filterIcon;
      AppCompatImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      MaterialTextView filterLabel = rootView.findViewById(id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.filterSelectedIndicator;
      AppCompatImageView filterSelectedIndicator = rootView.findViewById(id);
      if (filterSelectedIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all three children were found.
      return new ChannelFilterBottomsSheetItemBinding((ConstraintLayout) rootView, filterIcon,
          filterLabel, filterSelectedIndicator);
    }
    // getResourceName yields a full name such as package:id/filterLabel, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
