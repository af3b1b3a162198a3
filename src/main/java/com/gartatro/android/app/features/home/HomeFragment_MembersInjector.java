/*
 * Fills the three injected fields of a HomeFragment from Dagger providers held since construction:
 * its presenter and the two command view builders. injectMembers asks each provider once per call,
 * in field order, and passes each value to a static setter that writes the fragment's field
 * directly. The static setters can also be called on their own with values already in hand.
 * Because they assign fields rather than call methods, those fields must stay visible to this
 * package.
 */
package com.gartatro.android.app.features.home;

import com.gartatro.android.app.features.home.channels.add.view.AddCommandsViewBuilder;
import com.gartatro.android.app.features.home.channels.filter.view.ChannelsFilterCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<ChannelsFilterCommandsViewBuilder>
      channelsFilterCommandsViewBuilderProvider;

  private final Provider<AddCommandsViewBuilder> addCommandsViewBuilderProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<ChannelsFilterCommandsViewBuilder> channelsFilterCommandsViewBuilderProvider,
      Provider<AddCommandsViewBuilder> addCommandsViewBuilderProvider) {
    this.presenterProvider = presenterProvider;
    this.channelsFilterCommandsViewBuilderProvider = channelsFilterCommandsViewBuilderProvider;
    this.addCommandsViewBuilderProvider = addCommandsViewBuilderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<ChannelsFilterCommandsViewBuilder> channelsFilterCommandsViewBuilderProvider,
      Provider<AddCommandsViewBuilder> addCommandsViewBuilderProvider) {
    return new HomeFragment_MembersInjector(
        presenterProvider,
        channelsFilterCommandsViewBuilderProvider,
        addCommandsViewBuilderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectChannelsFilterCommandsViewBuilder(
        instance, channelsFilterCommandsViewBuilderProvider.get());
    injectAddCommandsViewBuilder(instance, addCommandsViewBuilderProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChannelsFilterCommandsViewBuilder(
      HomeFragment instance, ChannelsFilterCommandsViewBuilder channelsFilterCommandsViewBuilder) {
    instance.channelsFilterCommandsViewBuilder = channelsFilterCommandsViewBuilder;
  }

  public static void injectAddCommandsViewBuilder(
      HomeFragment instance, AddCommandsViewBuilder addCommandsViewBuilder) {
    instance.addCommandsViewBuilder = addCommandsViewBuilder;
  }
}
