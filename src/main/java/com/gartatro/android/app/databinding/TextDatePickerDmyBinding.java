/*
 * Binds a day-month-year date entry layout made of three TextInputLayouts, three
 * TextInputEditTexts and an error TextView under a ConstraintLayout root. Each edit text and its
 * TextInputLayout are kept as separate fields, so callers can reach the editable field and its
 * layout independently. bind requires all seven children and fails on the first absent one,
 * checking day, error, month and then year ids.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;

public final class TextDatePickerDmyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dayInput;

  /**
   * Found by its own id, not through dayInput, so the layout must give this TextInputLayout an id
   * or bind fails.
   */
  @NonNull
  public final TextInputLayout dayInputLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputEditText monthInput;

  @NonNull
  public final TextInputLayout monthInputLayout;

  @NonNull
  public final TextInputEditText yearInput;

  @NonNull
  public final TextInputLayout yearInputLayout;

  private TextDatePickerDmyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dayInput, @NonNull TextInputLayout dayInputLayout,
      @NonNull TextView errorMessage, @NonNull TextInputEditText monthInput,
      @NonNull TextInputLayout monthInputLayout, @NonNull TextInputEditText yearInput,
      @NonNull TextInputLayout yearInputLayout) {
    this.rootView = rootView;
    this.dayInput = dayInput;
    this.dayInputLayout = dayInputLayout;
    this.errorMessage = errorMessage;
    this.monthInput = monthInput;
    this.monthInputLayout = monthInputLayout;
    this.yearInput = yearInput;
    this.yearInputLayout = yearInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDatePickerDmyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDatePickerDmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping it detached until the optional addView. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.text_date_picker_dmy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDatePickerDmyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in alphabetical order, which places error_message between the day and
      // month fields. A layout missing both error_message and year_input therefore reports
      // error_message.
      id = R.id.day_input;
      TextInputEditText dayInput = rootView.findViewById(id);
      if (dayInput == null) {
        break missingId;
      }

      id = R.id.day_input_layout;
      TextInputLayout dayInputLayout = rootView.findViewById(id);
      if (dayInputLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.month_input;
      TextInputEditText monthInput = rootView.findViewById(id);
      if (monthInput == null) {
        break missingId;
      }

      id = R.id.month_input_layout;
      TextInputLayout monthInputLayout = rootView.findViewById(id);
      if (monthInputLayout == null) {
        break missingId;
      }

      id = R.id.year_input;
      TextInputEditText yearInput = rootView.findViewById(id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.year_input_layout;
      TextInputLayout yearInputLayout = rootView.findViewById(id);
      if (yearInputLayout == null) {
        break missingId;
      }

      return new TextDatePickerDmyBinding((ConstraintLayout) rootView, dayInput, dayInputLayout,
          errorMessage, monthInput, monthInputLayout, yearInput, yearInputLayout);
    }
    // id still holds the lookup that failed, for example month_input_layout when only that layout
    // is absent. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
