/*
 * Sets the presenter field on a ChannelPickerListActivity from a Provider. create wraps the
 * provider, and injectMembers takes one presenter from it on each call and hands it to
 * injectPresenter, which assigns the field directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ChannelPickerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelPickerListActivity_MembersInjector implements MembersInjector<ChannelPickerListActivity> {
  private final Provider<ChannelPickerListPresenter> presenterProvider;

  public ChannelPickerListActivity_MembersInjector(
      Provider<ChannelPickerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelPickerListActivity> create(
      Provider<ChannelPickerListPresenter> presenterProvider) {
    return new ChannelPickerListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelPickerListActivity instance) {
    // get() runs again on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChannelPickerListActivity instance,
      ChannelPickerListPresenter presenter) {
    instance.presenter = presenter;
  }
}
