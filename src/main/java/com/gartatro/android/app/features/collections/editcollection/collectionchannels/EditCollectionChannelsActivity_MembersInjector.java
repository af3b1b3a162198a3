/*
 * Sets the three injected fields of an already created EditCollectionChannelsActivity. The
 * constructor only stores providers. injectMembers then takes one object from each provider and
 * hands it to a static setter that writes the field directly. Those fields must therefore stay
 * non-private and visible from this package. The fields are filled in a fixed order: commands view
 * builder, common panel builder, then the header item mapper.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels;

import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilder;
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder;
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCollectionChannelsActivity_MembersInjector implements MembersInjector<EditCollectionChannelsActivity> {
  /**
   * One provider per injected field; each is read only inside injectMembers, never in the
   * constructor.
   */
  private final Provider<CollectionCommandsViewBuilder> collectionCommandsViewBuilderProvider;

  private final Provider<CommonPanelCommandsViewBuilder> commonPanelCommandsBuilderProvider;

  private final Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider;

  public EditCollectionChannelsActivity_MembersInjector(
      Provider<CollectionCommandsViewBuilder> collectionCommandsViewBuilderProvider,
      Provider<CommonPanelCommandsViewBuilder> commonPanelCommandsBuilderProvider,
      Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider) {
    this.collectionCommandsViewBuilderProvider = collectionCommandsViewBuilderProvider;
    this.commonPanelCommandsBuilderProvider = commonPanelCommandsBuilderProvider;
    this.channelHeaderBottomSheetItemMapperProvider = channelHeaderBottomSheetItemMapperProvider;
  }

  public static MembersInjector<EditCollectionChannelsActivity> create(
      Provider<CollectionCommandsViewBuilder> collectionCommandsViewBuilderProvider,
      Provider<CommonPanelCommandsViewBuilder> commonPanelCommandsBuilderProvider,
      Provider<ChannelHeaderBottomSheetItemMapper> channelHeaderBottomSheetItemMapperProvider) {
    return new EditCollectionChannelsActivity_MembersInjector(collectionCommandsViewBuilderProvider, commonPanelCommandsBuilderProvider, channelHeaderBottomSheetItemMapperProvider);
  }

  @Override
  public void injectMembers(EditCollectionChannelsActivity instance) {
    // Each call asks every provider again, so injecting the same activity twice can replace its
    // fields with new objects unless the bindings are scoped.
    injectCollectionCommandsViewBuilder(instance, collectionCommandsViewBuilderProvider.get());
    injectCommonPanelCommandsBuilder(instance, commonPanelCommandsBuilderProvider.get());
    injectChannelHeaderBottomSheetItemMapper(instance, channelHeaderBottomSheetItemMapperProvider.get());
  }

  /**
   * Each static setter works on its own and sets one field without touching the others; it does no
   * null check, so a null argument is stored as is.
   */
  public static void injectCollectionCommandsViewBuilder(EditCollectionChannelsActivity instance,
      CollectionCommandsViewBuilder collectionCommandsViewBuilder) {
    instance.collectionCommandsViewBuilder = collectionCommandsViewBuilder;
  }

  public static void injectCommonPanelCommandsBuilder(EditCollectionChannelsActivity instance,
      CommonPanelCommandsViewBuilder commonPanelCommandsBuilder) {
    instance.commonPanelCommandsBuilder = commonPanelCommandsBuilder;
  }

  public static void injectChannelHeaderBottomSheetItemMapper(
      EditCollectionChannelsActivity instance,
      ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper) {
    instance.channelHeaderBottomSheetItemMapper = channelHeaderBottomSheetItemMapper;
  }
}
