/*
 * Injects a CreateLocationPresenter into a CreateLocationFragment that already exists:
 * injectMembers gets a presenter from the provider on each call and assigns it through
 * injectPresenter.
 */
package com.gartatro.android.location_channel.impl.ui.create.view;

import com.gartatro.android.location_channel.impl.ui.create.CreateLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLocationFragment_MembersInjector implements MembersInjector<CreateLocationFragment> {

  private final Provider<CreateLocationPresenter> presenterProvider;

  public CreateLocationFragment_MembersInjector(
      Provider<CreateLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateLocationFragment> create(
      Provider<CreateLocationPresenter> presenterProvider) {
    return new CreateLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateLocationFragment instance) {
    // Calling injectMembers twice on one fragment asks the provider again and replaces the earlier
    // presenter with whatever the provider returns this time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateLocationFragment instance,
      CreateLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
