/*
 * Binds the country list row layout. Inflate turns the layout into views, and bind looks up the
 * country name and phone code text views under the root. Bind fails fast if either view is
 * missing, so callers get non-null fields straight away instead of searching the tree on each use.
 */
package com.gartatro.android.app.ui_components.country_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.country_selector.R;

/**
 * A view binding class for the layout {@link R.layout#country_list_item}.
 */
public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryListItemCountry;

  @NonNull
  public final AppCompatTextView countryListItemPhoneCode;

  private CountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryListItemCountry,
      @NonNull AppCompatTextView countryListItemPhoneCode) {
    this.rootView = rootView;
    this.countryListItemCountry = countryListItemCountry;
    this.countryListItemPhoneCode = countryListItemPhoneCode;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root rather than parent, which is what
    // bind expects. The row is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID looked up, so leaving the block early reports the first missing
    // view. For example, a row lacking the phone code view ends with id equal to
    // R.id.country_list_item_phone_code.
    missingId: {
      id = R.id.country_list_item_country;
      AppCompatTextView countryListItemCountry = rootView.findViewById(id);
      if (countryListItemCountry == null) {
        break missingId;
      }

      id = R.id.country_list_item_phone_code;
      AppCompatTextView countryListItemPhoneCode = rootView.findViewById(id);
      if (countryListItemPhoneCode == null) {
        break missingId;
      }

      return new CountryListItemBinding((ConstraintLayout) rootView, countryListItemCountry,
          countryListItemPhoneCode);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view by
    // its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
