/*
 * Wraps the channel-bar section divider, a ConstraintLayout root holding a Guideline, an icon
 * image and a title text. Both inflate overloads end in bind, which finds the three children in a
 * fixed order and throws naming the first one that is missing, so a finished binding always has
 * all three set.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ChannelBarSectionDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ChannelBarSectionDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    // All four references are final and set only here, so a binding always points at one fixed
    // view tree.
    this.rootView = rootView;
    this.guideline = guideline;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBarSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBarSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching depends solely on attachToParent, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_bar_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBarSectionDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The Guideline is looked up like any other child, so a layout without it fails binding even
      // though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found; a root of any
      // other type then throws a ClassCastException.
      return new ChannelBarSectionDividerBinding((ConstraintLayout) rootView, guideline, icon,
          title);
    }
    // For example, with guideline and icon found but no title, id still holds R.id.title and the
    // message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
