/*
 * Binds the phone_number_input_layout layout, exposing a country code picker, the text input field
 * and its TextInputLayout as typed fields. Unlike the other bindings with a ConstraintLayout root,
 * this root is a LinearLayout, and getRoot and the cast in bind use that type. inflate creates the
 * tree and passes its root to bind, which finds the three views in field order and builds the
 * instance only when all are present. A missing view makes bind throw a NullPointerException with
 * that view's resource name.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.widgets.countrycodepicker.CountryCodePicker;

public final class PhoneNumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * The editable field itself; phoneNumberInputLayout is bound as a separate view, so text is read
   * from this field, not from the layout.
   */
  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  private PhoneNumberInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextInputEditText phoneNumberInput,
      @NonNull TextInputLayout phoneNumberInputLayout) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; addView below attaches only on request, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.phone_number_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null skips the rest, leaving id on that view for the error
    // below.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput = rootView.findViewById(id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLayout;
      TextInputLayout phoneNumberInputLayout = rootView.findViewById(id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      // ClassCastException is thrown here if rootView is not a LinearLayout, for instance when a
      // ConstraintLayout-rooted tree is passed.
      return new PhoneNumberInputLayoutBinding((LinearLayout) rootView, countryCodePicker,
          phoneNumberInput, phoneNumberInputLayout);
    }
    // The message names the view by resource name, not by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
