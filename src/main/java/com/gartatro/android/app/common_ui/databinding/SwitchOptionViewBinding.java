/*
 * Binds the switch_option_view layout, whose content is inflated straight into a caller-supplied
 * parent rather than into a standalone root. The parent itself becomes the binding's root. bind
 * searches it for the description text, the switch and the title, and the first of those ids not
 * found ends bind with a NullPointerException that names it.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class SwitchOptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView switchOptionDescription;

  @NonNull
  public final SwitchCompat switchOptionSwitch;

  @NonNull
  public final MaterialTextView switchOptionTitle;

  private SwitchOptionViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView switchOptionDescription, @NonNull SwitchCompat switchOptionSwitch,
      @NonNull MaterialTextView switchOptionTitle) {
    this.rootView = rootView;
    this.switchOptionDescription = switchOptionDescription;
    this.switchOptionSwitch = switchOptionSwitch;
    this.switchOptionTitle = switchOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name. With a null parent the two-argument inflate would have
    // nothing to attach to, and bind would then receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent, so no separate
    // addView step is needed here and bind works from parent.
    inflater.inflate(R.layout.switch_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchOptionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int viewId;
    // Ids are checked in the order description, switch, title, so if both the switch and the title
    // are absent, only the switch id is reported.
    missingId:
    {
      viewId = R.id.switch_option_description;
      MaterialTextView switchOptionDescription = rootView.findViewById(viewId);
      if (switchOptionDescription == null) {
        break missingId;
      }

      viewId = R.id.switch_option_switch;
      SwitchCompat switchOptionSwitch = rootView.findViewById(viewId);
      if (switchOptionSwitch == null) {
        break missingId;
      }

      viewId = R.id.switch_option_title;
      MaterialTextView switchOptionTitle = rootView.findViewById(viewId);
      if (switchOptionTitle == null) {
        break missingId;
      }

      return new SwitchOptionViewBinding(rootView, switchOptionDescription, switchOptionSwitch,
          switchOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
