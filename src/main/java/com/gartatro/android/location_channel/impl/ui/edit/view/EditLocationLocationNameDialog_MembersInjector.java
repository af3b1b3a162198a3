/*
 * Sets a dialog's editNamePresenterFactory field from a Provider. create wraps the Provider. Each
 * call to injectMembers fetches one factory from it and passes it to the static
 * injectEditNamePresenterFactory, which writes the field directly. The field stays unset until one
 * of these runs on the dialog.
 */
package com.gartatro.android.location_channel.impl.ui.edit.view;

import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationLocationNameDialog_MembersInjector implements MembersInjector<EditLocationLocationNameDialog> {

  private final Provider<EditLocationNamePresenterFactory> editNamePresenterFactoryProvider;

  public EditLocationLocationNameDialog_MembersInjector(Provider<EditLocationNamePresenterFactory> editNamePresenterFactoryProvider) {
    this.editNamePresenterFactoryProvider = editNamePresenterFactoryProvider;
  }

  public static MembersInjector<EditLocationLocationNameDialog> create(Provider<EditLocationNamePresenterFactory> editNamePresenterFactoryProvider) {
    return new EditLocationLocationNameDialog_MembersInjector(editNamePresenterFactoryProvider);
  }

  @Override
  public void injectMembers(EditLocationLocationNameDialog instance) {
    // The Provider is asked on every call, so each dialog gets whatever it returns at that moment.
    injectEditNamePresenterFactory(instance, editNamePresenterFactoryProvider.get());
  }

  public static void injectEditNamePresenterFactory(EditLocationLocationNameDialog instance, EditLocationNamePresenterFactory editNamePresenterFactory) {
    instance.editNamePresenterFactory = editNamePresenterFactory;
  }
}
