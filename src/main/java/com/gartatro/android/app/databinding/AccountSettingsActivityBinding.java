/*
 * Binds the account settings screen layout to typed fields for its toolbar, privacy switch, label,
 * progress overlay and thirteen settings rows. The inflate overloads build the tree from
 * R.layout.account_settings_activity, then hand its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. The progress overlay is not stored as a view. bind hands the view found under
 * R.id.progressView to FullscreenProgressSecondaryViewBinding.bind and keeps the binding it
 * returns. That nested binding is stored along with the other fields.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.FullscreenProgressSecondaryViewBinding;
import com.gartatro.android.app.features.profile.settings.SettingsFieldView;

public final class AccountSettingsActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed root to RelativeLayout, so a root of another
   * type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The thirteen SettingsFieldView fields from here to phoneNumberView each hold the row that bind
   * found under its matching id. All of them are non-null in any built instance.
   */
  @NonNull
  public final SettingsFieldView addEmailPassword;

  @NonNull
  public final SettingsFieldView addPhoneNumberPassword;

  @NonNull
  public final SettingsFieldView clearSearch;

  @NonNull
  public final SettingsFieldView deactivateAccount;

  @NonNull
  public final SettingsFieldView deleteAccount;

  @NonNull
  public final SettingsFieldView editPassword;

  @NonNull
  public final SettingsFieldView emailView;

  @NonNull
  public final SettingsFieldView findFriends;

  @NonNull
  public final SettingsFieldView inviteFriends;

  @NonNull
  public final SettingsFieldView linkedAccounts;

  @NonNull
  public final SettingsFieldView logout;

  @NonNull
  public final SettingsFieldView myData;

  @NonNull
  public final SettingsFieldView phoneNumberView;

  /**
   * The SwitchCompat found under R.id.private_channel_switcher. This class only holds it and adds
   * no listener.
   */
  @NonNull
  public final SwitchCompat privateChannelSwitcher;

  /**
   * The TextView found under R.id.private_view, stored next to the switch. This class never
   * changes it.
   */
  @NonNull
  public final TextView privateView;

  /**
   * This field holds a binding, not a view. Its children are reached through that binding's own
   * fields.
   */
  @NonNull
  public final FullscreenProgressSecondaryViewBinding progressView;

  /**
   * This is the androidx.appcompat Toolbar, unlike the MaterialToolbar held by the about-app
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private and runs no checks of its own. It relies on bind having found all
   * seventeen views first.
   */
  private AccountSettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingsFieldView addEmailPassword,
      @NonNull SettingsFieldView addPhoneNumberPassword, @NonNull SettingsFieldView clearSearch,
      @NonNull SettingsFieldView deactivateAccount, @NonNull SettingsFieldView deleteAccount,
      @NonNull SettingsFieldView editPassword, @NonNull SettingsFieldView emailView,
      @NonNull SettingsFieldView findFriends, @NonNull SettingsFieldView inviteFriends,
      @NonNull SettingsFieldView linkedAccounts, @NonNull SettingsFieldView logout,
      @NonNull SettingsFieldView myData, @NonNull SettingsFieldView phoneNumberView,
      @NonNull SwitchCompat privateChannelSwitcher, @NonNull TextView privateView,
      @NonNull FullscreenProgressSecondaryViewBinding progressView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addEmailPassword = addEmailPassword;
    this.addPhoneNumberPassword = addPhoneNumberPassword;
    this.clearSearch = clearSearch;
    this.deactivateAccount = deactivateAccount;
    this.deleteAccount = deleteAccount;
    this.editPassword = editPassword;
    this.emailView = emailView;
    this.findFriends = findFriends;
    this.inviteFriends = inviteFriends;
    this.linkedAccounts = linkedAccounts;
    this.logout = logout;
    this.myData = myData;
    this.phoneNumberView = phoneNumberView;
    this.privateChannelSwitcher = privateChannelSwitcher;
    this.privateView = privateView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the call returns the layout's root rather than the
    // parent, and bind needs that root. The optional attach is done by hand below.
    View root = inflater.inflate(R.layout.account_settings_activity, parent, false);
    // If this flag is true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seventeen ids are checked in the order below, and only the first absent one is reported. For
    // example, if both logout and toolbar are absent, the message names logout.
    missingId: {
      id = R.id.add_email_password;
      SettingsFieldView addEmailPassword = rootView.findViewById(id);
      if (addEmailPassword == null) {
        break missingId;
      }

      id = R.id.add_phone_number_password;
      SettingsFieldView addPhoneNumberPassword = rootView.findViewById(id);
      if (addPhoneNumberPassword == null) {
        break missingId;
      }

      id = R.id.clear_search;
      SettingsFieldView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.deactivate_account;
      SettingsFieldView deactivateAccount = rootView.findViewById(id);
      if (deactivateAccount == null) {
        break missingId;
      }

      id = R.id.delete_account;
      SettingsFieldView deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      SettingsFieldView editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.email_view;
      SettingsFieldView emailView = rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.find_friends;
      SettingsFieldView findFriends = rootView.findViewById(id);
      if (findFriends == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      SettingsFieldView inviteFriends = rootView.findViewById(id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.linked_accounts;
      SettingsFieldView linkedAccounts = rootView.findViewById(id);
      if (linkedAccounts == null) {
        break missingId;
      }

      id = R.id.logout;
      SettingsFieldView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_data;
      SettingsFieldView myData = rootView.findViewById(id);
      if (myData == null) {
        break missingId;
      }

      id = R.id.phone_number_view;
      SettingsFieldView phoneNumberView = rootView.findViewById(id);
      if (phoneNumberView == null) {
        break missingId;
      }

      id = R.id.private_channel_switcher;
      SwitchCompat privateChannelSwitcher = rootView.findViewById(id);
      if (privateChannelSwitcher == null) {
        break missingId;
      }

      id = R.id.private_view;
      TextView privateView = rootView.findViewById(id);
      if (privateView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Looked up as a plain View because the field stores a binding wrapped around this view, not
      // the view itself.
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind runs only after a non-null view has been found. Whatever it throws passes
      // out of this method unchanged.
      FullscreenProgressSecondaryViewBinding binding_progressView = FullscreenProgressSecondaryViewBinding.bind(progressView);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The nested binding is passed where the
      // progress overlay belongs.
      return new AccountSettingsActivityBinding((RelativeLayout) rootView, addEmailPassword,
          addPhoneNumberPassword, clearSearch, deactivateAccount, deleteAccount, editPassword,
          emailView, findFriends, inviteFriends, linkedAccounts, logout, myData, phoneNumberView,
          privateChannelSwitcher, privateView, binding_progressView, toolbar);
    }
    // Gives the full "package:id/entry" name of the id that was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
