/*
 * Binds the story_settings_fragment layout, a LinearLayout root holding a SwitchOptionView found
 * by ID. inflate creates the view tree detached, adds it to the parent only when asked, then
 * passes it to bind. bind looks up the switch and returns a binding holding both references. If
 * the switch is absent, bind throws with the missing resource name instead of returning a partial
 * binding.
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

public final class StorySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchOptionView postPreviewMoreOptionsSaveOnDeviceSwitch;

  private StorySettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchOptionView postPreviewMoreOptionsSaveOnDeviceSwitch) {
    this.rootView = rootView;
    this.postPreviewMoreOptionsSaveOnDeviceSwitch = postPreviewMoreOptionsSaveOnDeviceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; a true attachToParent with a null parent ends in a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.story_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorySettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.post_preview_more_options_save_on_device_switch;
      SwitchOptionView postPreviewMoreOptionsSaveOnDeviceSwitch = rootView.findViewById(id);
      if (postPreviewMoreOptionsSaveOnDeviceSwitch == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root isn't a LinearLayout fails here
      // with ClassCastException.
      return new StorySettingsFragmentBinding((LinearLayout) rootView, postPreviewMoreOptionsSaveOnDeviceSwitch);
    }
    // id still holds the ID whose lookup failed, so the message names that resource, here the
    // switch's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
