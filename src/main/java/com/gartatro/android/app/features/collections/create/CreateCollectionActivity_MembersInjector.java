/*
 * Fills the dependency fields of a CreateCollectionActivity through Dagger's MembersInjector
 * contract. create wraps four providers in an injector. injectMembers then asks each provider for
 * a value and passes it to the matching static inject method, which writes it straight into the
 * activity field. The activity is built elsewhere, so injectMembers must run before the activity
 * reads any of these fields, or it will find them null.
 */
package com.gartatro.android.app.features.collections.create;

import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilder;
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder;
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCollectionActivity_MembersInjector implements MembersInjector<CreateCollectionActivity> {
  /**
   * These fields hold providers, not values, so every injectMembers call fetches again from each
   * one. Whether that yields a new object or a shared one depends on the provider's binding.
   */
  private final Provider<CreateCollectionPresenter> presenterProvider;

  private final Provider<CollectionCommandsViewBuilder> bottomSheetCommandsViewBuilderProvider;

  private final Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider;

  private final Provider<CommonPanelCommandsViewBuilder> commonPanelCommandsBuilderProvider;

  public CreateCollectionActivity_MembersInjector(
      Provider<CreateCollectionPresenter> presenterProvider,
      Provider<CollectionCommandsViewBuilder> bottomSheetCommandsViewBuilderProvider,
      Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider,
      Provider<CommonPanelCommandsViewBuilder> commonPanelCommandsBuilderProvider) {
    this.presenterProvider = presenterProvider;
    this.bottomSheetCommandsViewBuilderProvider = bottomSheetCommandsViewBuilderProvider;
    this.channelHeaderBottomSheetItemMapperProvider = channelHeaderBottomSheetItemMapperProvider;
    this.commonPanelCommandsBuilderProvider = commonPanelCommandsBuilderProvider;
  }

  public static MembersInjector<CreateCollectionActivity> create(
      Provider<CreateCollectionPresenter> presenterProvider,
      Provider<CollectionCommandsViewBuilder> bottomSheetCommandsViewBuilderProvider,
      Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider,
      Provider<CommonPanelCommandsViewBuilder> commonPanelCommandsBuilderProvider) {
    return new CreateCollectionActivity_MembersInjector(presenterProvider, bottomSheetCommandsViewBuilderProvider, channelHeaderBottomSheetItemMapperProvider, commonPanelCommandsBuilderProvider);
  }

  @Override
  public void injectMembers(CreateCollectionActivity instance) {
    // Fields are set in a fixed order: presenter, commands view builder, header item mapper, then
    // panel commands builder. A null provider throws NullPointerException at its get call, and any
    // fields after it stay unset, leaving the activity partly injected.
    injectPresenter(instance, presenterProvider.get());
    injectBottomSheetCommandsViewBuilder(instance, bottomSheetCommandsViewBuilderProvider.get());
    injectChannelHeaderBottomSheetItemMapper(instance, channelHeaderBottomSheetItemMapperProvider.get());
    injectCommonPanelCommandsBuilder(instance, commonPanelCommandsBuilderProvider.get());
  }

  /**
   * This is a plain field write with no null check. These static helpers can also be called
   * directly, for example from a test, to place a chosen value without any provider. Direct
   * assignment only compiles while the activity fields stay reachable from this package.
   */
  public static void injectPresenter(CreateCollectionActivity instance,
      CreateCollectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBottomSheetCommandsViewBuilder(CreateCollectionActivity instance,
      CollectionCommandsViewBuilder bottomSheetCommandsViewBuilder) {
    instance.bottomSheetCommandsViewBuilder = bottomSheetCommandsViewBuilder;
  }

  public static void injectChannelHeaderBottomSheetItemMapper(CreateCollectionActivity instance,
      ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper) {
    instance.channelHeaderBottomSheetItemMapper = channelHeaderBottomSheetItemMapper;
  }

  public static void injectCommonPanelCommandsBuilder(CreateCollectionActivity instance,
      CommonPanelCommandsViewBuilder commonPanelCommandsBuilder) {
    instance.commonPanelCommandsBuilder = commonPanelCommandsBuilder;
  }
}
