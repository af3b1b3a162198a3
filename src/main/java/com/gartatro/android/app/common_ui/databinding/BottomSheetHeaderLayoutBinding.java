/*
 * Binds bottom_sheet_header_layout, a LinearLayout root holding a ChannelAvatarViewHolder, a
 * MaterialTextView for the channel name and a plain View. inflate inflates the layout detached,
 * optionally attaches it to the parent, and delegates to bind. bind looks up the three children by
 * id in declaration order and throws a NullPointerException naming the first one not found.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class BottomSheetHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, so the layout must give this custom view the id channelAvatarView.
   */
  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final MaterialTextView channelName;

  /**
   * Typed only as View, so callers get no widget-specific methods; its id is R.id.view.
   */
  @NonNull
  public final View view;

  private BottomSheetHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView, @NonNull MaterialTextView channelName,
      @NonNull View view) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves it naming the view that was not
    // found. For example, if channel_name is absent, the view lookup is skipped and the message
    // ends in channel_name's resource name.
    missingId: {
      id = R.id.channelAvatarView;
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The root must be a
      // LinearLayout for the cast.
      return new BottomSheetHeaderLayoutBinding((LinearLayout) rootView, channelAvatarView,
          channelName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
