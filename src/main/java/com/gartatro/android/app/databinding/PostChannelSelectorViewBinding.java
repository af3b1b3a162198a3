/*
 * Wraps the post channel selector layout, a LinearLayout holding two text views. inflate builds
 * R.layout.post_channel_selector_view and passes it to bind. bind looks up channelButton and then
 * postIntoSectionTitle, and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

/**
 * The fields are final and assigned once, so a binding always refers to the view tree passed to
 * bind.
 */
public final class PostChannelSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView channelButton;

  @NonNull
  public final MaterialTextView postIntoSectionTitle;

  private PostChannelSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView channelButton, @NonNull MaterialTextView postIntoSectionTitle) {
    this.rootView = rootView;
    this.channelButton = channelButton;
    this.postIntoSectionTitle = postIntoSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostChannelSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostChannelSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because the flag stays false; attaching
    // happens afterwards by hand.
    View root = inflater.inflate(R.layout.post_channel_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostChannelSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both views are absent, only
      // channelButton is named.
      id = R.id.channelButton;
      MaterialTextView channelButton = rootView.findViewById(id);
      if (channelButton == null) {
        break missingId;
      }

      id = R.id.postIntoSectionTitle;
      MaterialTextView postIntoSectionTitle = rootView.findViewById(id);
      if (postIntoSectionTitle == null) {
        break missingId;
      }

      // The root cast is unchecked and happens only after both lookups succeed, so a wrong root
      // type shows up as ClassCastException.
      return new PostChannelSelectorViewBinding((LinearLayout) rootView, channelButton,
          postIntoSectionTitle);
    }
    // Converts the failing int ID to its resource name, such as one ending in
    // "id/postIntoSectionTitle", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
