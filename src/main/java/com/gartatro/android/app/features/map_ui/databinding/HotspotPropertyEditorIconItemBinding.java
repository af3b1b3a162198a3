/*
 * Inflates the icon item of the hotspot property editor: a FrameLayout root holding one
 * EmojiTextView for the icon. bind finds that single child by id. It returns a binding that holds
 * both views, or throws naming the id when the child is absent.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class HotspotPropertyEditorIconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiTextView itemIcon;

  private HotspotPropertyEditorIconItemBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiTextView itemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotspotPropertyEditorIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotPropertyEditorIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added separately so bind gets the item
    // root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hotspot_property_editor_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotPropertyEditorIconItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view that is missing.
    int id;
    // This block has only one lookup, so a break always leaves id at R.id.itemIcon. The exception
    // therefore always names that id.
    missingId: {
      id = R.id.itemIcon;
      EmojiTextView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A root of another class throws ClassCastException here,
      // after itemIcon has been found.
      return new HotspotPropertyEditorIconItemBinding((FrameLayout) rootView, itemIcon);
    }
    // Only the failed itemIcon lookup leads here. The message carries its full resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
