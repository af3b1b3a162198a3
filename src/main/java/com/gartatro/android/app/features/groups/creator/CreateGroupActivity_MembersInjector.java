/*
 * Fills four dependency fields of an already-constructed CreateGroupActivity. Four providers are
 * stored at construction; injectMembers resolves each of them and writes the result into the
 * matching field through the static inject methods, which can also be called one field at a time
 * with a ready value. The activity's fields are assigned directly from this class, so they must
 * stay visible to this package and cannot be made private or final without breaking compilation.
 */
package com.gartatro.android.app.features.groups.creator;

import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder;
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory;
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<CreateGroupPanelCommandsViewBuilder> panelCommandsViewBuilderProvider;

  private final Provider<AvatarCommandsViewBuilder> avatarCommandsViewBuilderProvider;

  private final Provider<WhoCanInviteCommandsViewBuilder> whoCanInviteCommandsViewBuilderProvider;

  private final Provider<MediaPickerProcessorFactory> mediaPickerProcessorFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
   * fails does so at injection time, not here.
   */
  public CreateGroupActivity_MembersInjector(
      Provider<CreateGroupPanelCommandsViewBuilder> panelCommandsViewBuilderProvider,
      Provider<AvatarCommandsViewBuilder> avatarCommandsViewBuilderProvider,
      Provider<WhoCanInviteCommandsViewBuilder> whoCanInviteCommandsViewBuilderProvider,
      Provider<MediaPickerProcessorFactory> mediaPickerProcessorFactoryProvider) {
    this.panelCommandsViewBuilderProvider = panelCommandsViewBuilderProvider;
    this.avatarCommandsViewBuilderProvider = avatarCommandsViewBuilderProvider;
    this.whoCanInviteCommandsViewBuilderProvider = whoCanInviteCommandsViewBuilderProvider;
    this.mediaPickerProcessorFactoryProvider = mediaPickerProcessorFactoryProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<CreateGroupPanelCommandsViewBuilder> panelCommandsViewBuilderProvider,
      Provider<AvatarCommandsViewBuilder> avatarCommandsViewBuilderProvider,
      Provider<WhoCanInviteCommandsViewBuilder> whoCanInviteCommandsViewBuilderProvider,
      Provider<MediaPickerProcessorFactory> mediaPickerProcessorFactoryProvider) {
    return new CreateGroupActivity_MembersInjector(panelCommandsViewBuilderProvider, avatarCommandsViewBuilderProvider, whoCanInviteCommandsViewBuilderProvider, mediaPickerProcessorFactoryProvider);
  }

  /**
   * Each call resolves all four providers again, so injecting the same activity twice replaces
   * every field with whatever the providers return at that moment. Fields are set in this fixed
   * order, so a provider that throws leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(CreateGroupActivity instance) {
    injectPanelCommandsViewBuilder(instance, panelCommandsViewBuilderProvider.get());
    injectAvatarCommandsViewBuilder(instance, avatarCommandsViewBuilderProvider.get());
    injectWhoCanInviteCommandsViewBuilder(instance, whoCanInviteCommandsViewBuilderProvider.get());
    injectMediaPickerProcessorFactory(instance, mediaPickerProcessorFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument is stored as is.
   */
  public static void injectPanelCommandsViewBuilder(CreateGroupActivity instance,
      CreateGroupPanelCommandsViewBuilder panelCommandsViewBuilder) {
    instance.panelCommandsViewBuilder = panelCommandsViewBuilder;
  }

  public static void injectAvatarCommandsViewBuilder(CreateGroupActivity instance,
      AvatarCommandsViewBuilder avatarCommandsViewBuilder) {
    instance.avatarCommandsViewBuilder = avatarCommandsViewBuilder;
  }

  public static void injectWhoCanInviteCommandsViewBuilder(CreateGroupActivity instance,
      WhoCanInviteCommandsViewBuilder whoCanInviteCommandsViewBuilder) {
    instance.whoCanInviteCommandsViewBuilder = whoCanInviteCommandsViewBuilder;
  }

  public static void injectMediaPickerProcessorFactory(CreateGroupActivity instance,
      MediaPickerProcessorFactory mediaPickerProcessorFactory) {
    instance.mediaPickerProcessorFactory = mediaPickerProcessorFactory;
  }
}
