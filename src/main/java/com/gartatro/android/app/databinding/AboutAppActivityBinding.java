/*
 * Binds the about-app screen layout to typed fields so callers can reach its toolbar, version text
 * and six settings rows without looking up ids themselves. Either inflate overload builds the view
 * tree from R.layout.about_app_activity and passes its root to bind. bind can also be called on a
 * tree that is already inflated. It looks up every child by id and builds the binding only when
 * all of them are found. The first absent id ends the lookups with a NullPointerException that
 * names that id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.profile.settings.SettingsFieldView;

public final class AboutAppActivityBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the passed view to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each SettingsFieldView field holds the row that bind found under the matching id. None of them
   * can be null once the constructor has run.
   */
  @NonNull
  public final SettingsFieldView contactUs;

  @NonNull
  public final SettingsFieldView cookie;

  @NonNull
  public final SettingsFieldView imprint;

  @NonNull
  public final SettingsFieldView privacy;

  @NonNull
  public final SettingsFieldView reportIssue;

  @NonNull
  public final SettingsFieldView terms;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The plain TextView found under R.id.version. This class never sets its text.
   */
  @NonNull
  public final TextView version;

  /**
   * This constructor is private, so bind is the only path that creates an instance, and bind calls
   * it only after every lookup has succeeded.
   */
  private AboutAppActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsFieldView contactUs, @NonNull SettingsFieldView cookie,
      @NonNull SettingsFieldView imprint, @NonNull SettingsFieldView privacy,
      @NonNull SettingsFieldView reportIssue, @NonNull SettingsFieldView terms,
      @NonNull MaterialToolbar toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.cookie = cookie;
    this.imprint = imprint;
    this.privacy = privacy;
    this.reportIssue = reportIssue;
    this.terms = terms;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a root that is not attached to anything and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand below. When
    // LayoutInflater attaches, it returns the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.about_app_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, contact_us first and version last, so only the first
    // absent id is reported. For example, if both cookie and terms are absent, the message names
    // cookie.
    missingId: {
      id = R.id.contact_us;
      SettingsFieldView contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.cookie;
      SettingsFieldView cookie = rootView.findViewById(id);
      if (cookie == null) {
        break missingId;
      }

      id = R.id.imprint;
      SettingsFieldView imprint = rootView.findViewById(id);
      if (imprint == null) {
        break missingId;
      }

      id = R.id.privacy;
      SettingsFieldView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.report_issue;
      SettingsFieldView reportIssue = rootView.findViewById(id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.terms;
      SettingsFieldView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups have returned non-null views.
      return new AboutAppActivityBinding((LinearLayout) rootView, contactUs, cookie, imprint,
          privacy, reportIssue, terms, toolbar, version);
    }
    // getResourceName gives the full "package:id/entry" form of the id that the lookups stopped
    // at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
