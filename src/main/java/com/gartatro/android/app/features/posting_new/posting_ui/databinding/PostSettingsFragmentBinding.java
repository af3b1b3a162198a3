/*
 * Binds the post settings fragment layout to typed references for its two switch option views and
 * its wide text button. The inflate overloads read the layout resource and pass the result to
 * bind. bind looks up the three children in a fixed order and stops at the first missing one,
 * turning its id into a resource name for the NullPointerException message. The root is cast to a
 * LinearLayout, which getRoot returns.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.common_views.SwitchOptionView;
import com.gartatro.android.common_views.WideTextButtonView;

public final class PostSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchOptionView postPreviewMoreOptionsAllowCommentingSwitch;

  @NonNull
  public final SwitchOptionView postPreviewMoreOptionsSaveOnDeviceSwitch;

  @NonNull
  public final WideTextButtonView postPreviewMoreOptionsWhoCanShareButton;

  private PostSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchOptionView postPreviewMoreOptionsAllowCommentingSwitch,
      @NonNull SwitchOptionView postPreviewMoreOptionsSaveOnDeviceSwitch,
      @NonNull WideTextButtonView postPreviewMoreOptionsWhoCanShareButton) {
    this.rootView = rootView;
    this.postPreviewMoreOptionsAllowCommentingSwitch = postPreviewMoreOptionsAllowCommentingSwitch;
    this.postPreviewMoreOptionsSaveOnDeviceSwitch = postPreviewMoreOptionsSaveOnDeviceSwitch;
    this.postPreviewMoreOptionsWhoCanShareButton = postPreviewMoreOptionsWhoCanShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSettingsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // The order is the allow-commenting switch, then the save-on-device switch, then the
    // who-can-share button. A layout lacking the first two reports only the allow-commenting id.
    missingId: {
      id = R.id.post_preview_more_options_allow_commenting_switch;
      // findViewById checks the root and its descendants, so the switch may sit at any depth under
      // the LinearLayout.
      SwitchOptionView postPreviewMoreOptionsAllowCommentingSwitch = rootView.findViewById(id);
      if (postPreviewMoreOptionsAllowCommentingSwitch == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_save_on_device_switch;
      SwitchOptionView postPreviewMoreOptionsSaveOnDeviceSwitch = rootView.findViewById(id);
      if (postPreviewMoreOptionsSaveOnDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_who_can_share_button;
      WideTextButtonView postPreviewMoreOptionsWhoCanShareButton = rootView.findViewById(id);
      if (postPreviewMoreOptionsWhoCanShareButton == null) {
        break missingId;
      }

      // All three lookups succeeded by now, so each constructor argument is non-null. The root
      // cast still throws ClassCastException if the layout's root is not a LinearLayout.
      return new PostSettingsFragmentBinding((LinearLayout) rootView,
          postPreviewMoreOptionsAllowCommentingSwitch, postPreviewMoreOptionsSaveOnDeviceSwitch,
          postPreviewMoreOptionsWhoCanShareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
