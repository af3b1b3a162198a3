/*
 * Binds the personal_data_activity layout: a RelativeLayout root with a button, three text views
 * for date, information and title, an image, a FrameLayout progress view and a MaterialToolbar.
 * inflate builds the tree and passes it to bind. bind resolves all seven children by ID in
 * declaration order. The result is either a fully populated binding or a NullPointerException
 * naming the first missing ID.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;

public final class PersonalDataActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView myDataDate;

  @NonNull
  public final TextView myDataInformation;

  @NonNull
  public final TextView myDataTitle;

  @NonNull
  public final ImageView personalDataImage;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  private PersonalDataActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView myDataDate, @NonNull TextView myDataInformation,
      @NonNull TextView myDataTitle, @NonNull ImageView personalDataImage,
      @NonNull FrameLayout progressView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.myDataDate = myDataDate;
    this.myDataInformation = myDataInformation;
    this.myDataTitle = myDataTitle;
    this.personalDataImage = personalDataImage;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, so the returned view is the inflated root.
    // addView below runs only when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out after a failed lookup leaves id naming
    // exactly that view.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.my_data_date;
      TextView myDataDate = rootView.findViewById(id);
      if (myDataDate == null) {
        break missingId;
      }

      id = R.id.my_data_information;
      TextView myDataInformation = rootView.findViewById(id);
      if (myDataInformation == null) {
        break missingId;
      }

      id = R.id.my_data_title;
      TextView myDataTitle = rootView.findViewById(id);
      if (myDataTitle == null) {
        break missingId;
      }

      id = R.id.personal_data_image;
      ImageView personalDataImage = rootView.findViewById(id);
      if (personalDataImage == null) {
        break missingId;
      }

      id = R.id.progressView;
      // progressView is looked up as a FrameLayout here, while NotificationsViewBinding binds the
      // same ID as a ProgressBar. Each binding therefore needs its own layout, where the view's
      // class matches the field type; otherwise the assignment throws ClassCastException.
      FrameLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so missing children are reported before a root
      // that is not a RelativeLayout.
      return new PersonalDataActivityBinding((RelativeLayout) rootView, button, myDataDate,
          myDataInformation, myDataTitle, personalDataImage, progressView, toolbar);
    }
    // For example, if my_data_title is absent, the sequence stops at that step, id equals
    // R.id.my_data_title, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
