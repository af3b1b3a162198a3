/*
 * Fills the presenter field of CreateLocationChannelActivity after the activity already exists,
 * because the Android framework creates activities through a no-argument constructor.
 * injectMembers pulls one presenter from the stored provider and hands it to the static setter,
 * which writes the field directly.
 */
package com.gartatro.android.location_channel.impl.ui.create.view;

import com.gartatro.android.location_channel.impl.ui.create.CreateLocationChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLocationChannelActivity_MembersInjector implements MembersInjector<CreateLocationChannelActivity> {

  private final Provider<CreateLocationChannelPresenter> createLocationChannelPresenterProvider;

  public CreateLocationChannelActivity_MembersInjector(
      Provider<CreateLocationChannelPresenter> createLocationChannelPresenterProvider) {
    this.createLocationChannelPresenterProvider = createLocationChannelPresenterProvider;
  }

  public static MembersInjector<CreateLocationChannelActivity> create(
      Provider<CreateLocationChannelPresenter> createLocationChannelPresenterProvider) {
    return new CreateLocationChannelActivity_MembersInjector(createLocationChannelPresenterProvider);
  }

  @Override
  public void injectMembers(CreateLocationChannelActivity instance) {
    injectCreateLocationChannelPresenter(instance, createLocationChannelPresenterProvider.get());
  }

  public static void injectCreateLocationChannelPresenter(CreateLocationChannelActivity instance,
      CreateLocationChannelPresenter createLocationChannelPresenter) {
    // The direct write needs the activity's field to be non-private and visible from this package,
    // and it replaces any earlier value without checking it.
    instance.createLocationChannelPresenter = createLocationChannelPresenter;
  }
}
