/*
 * Fills the injected fields of an ActiveChannelsListFragment: a view store factory, a profile
 * navigator and two builders for the channel-actions bottom sheet. The injector holds one provider
 * per field, and injectMembers pulls a value from each and writes it straight into the fragment
 * through the static inject methods. The fragment gets nothing through its constructor, so these
 * fields stay unset until injectMembers has run, and any code that reads them must run after it.
 * Each static setter can also be called on its own to set just one field.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.fragment;

import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStoreFactory;
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsBuilder;
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsViewHolderBuilder;
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveChannelsListFragment_MembersInjector implements MembersInjector<ActiveChannelsListFragment> {
  private final Provider<ActiveChannelsViewStoreFactory> storeFactoryProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<ActiveChannelsBottomSheetActionsViewHolderBuilder> activeChannelsBottomSheetActionsViewHolderBuilderProvider;

  private final Provider<ActiveChannelsBottomSheetActionsBuilder> activeChannelsBottomSheetActionsBuilderProvider;

  /**
   * Stores the providers only; no value is resolved until injectMembers runs.
   */
  public ActiveChannelsListFragment_MembersInjector(
      Provider<ActiveChannelsViewStoreFactory> storeFactoryProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ActiveChannelsBottomSheetActionsViewHolderBuilder> activeChannelsBottomSheetActionsViewHolderBuilderProvider,
      Provider<ActiveChannelsBottomSheetActionsBuilder> activeChannelsBottomSheetActionsBuilderProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.activeChannelsBottomSheetActionsViewHolderBuilderProvider = activeChannelsBottomSheetActionsViewHolderBuilderProvider;
    this.activeChannelsBottomSheetActionsBuilderProvider = activeChannelsBottomSheetActionsBuilderProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<ActiveChannelsListFragment> create(
      Provider<ActiveChannelsViewStoreFactory> storeFactoryProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ActiveChannelsBottomSheetActionsViewHolderBuilder> activeChannelsBottomSheetActionsViewHolderBuilderProvider,
      Provider<ActiveChannelsBottomSheetActionsBuilder> activeChannelsBottomSheetActionsBuilderProvider) {
    return new ActiveChannelsListFragment_MembersInjector(storeFactoryProvider, profileNavigatorProvider, activeChannelsBottomSheetActionsViewHolderBuilderProvider, activeChannelsBottomSheetActionsBuilderProvider);
  }

  /**
   * Resolves the four providers in a fixed order (store factory, navigator, view holder builder,
   * actions builder) and assigns each result at once. If a provider throws, the fields already
   * written keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(ActiveChannelsListFragment instance) {
    injectStoreFactory(instance, storeFactoryProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectActiveChannelsBottomSheetActionsViewHolderBuilder(instance, activeChannelsBottomSheetActionsViewHolderBuilderProvider.get());
    injectActiveChannelsBottomSheetActionsBuilder(instance, activeChannelsBottomSheetActionsBuilderProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay visible to this class; the value
   * is stored as given, with no null check.
   */
  public static void injectStoreFactory(ActiveChannelsListFragment instance,
      ActiveChannelsViewStoreFactory storeFactory) {
    instance.storeFactory = storeFactory;
  }

  public static void injectProfileNavigator(ActiveChannelsListFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  /**
   * Works like the other setters: the builder passed in replaces whatever the field held before.
   */
  public static void injectActiveChannelsBottomSheetActionsViewHolderBuilder(
      ActiveChannelsListFragment instance,
      ActiveChannelsBottomSheetActionsViewHolderBuilder activeChannelsBottomSheetActionsViewHolderBuilder) {
    instance.activeChannelsBottomSheetActionsViewHolderBuilder = activeChannelsBottomSheetActionsViewHolderBuilder;
  }

  public static void injectActiveChannelsBottomSheetActionsBuilder(
      ActiveChannelsListFragment instance,
      ActiveChannelsBottomSheetActionsBuilder activeChannelsBottomSheetActionsBuilder) {
    instance.activeChannelsBottomSheetActionsBuilder = activeChannelsBottomSheetActionsBuilder;
  }
}
