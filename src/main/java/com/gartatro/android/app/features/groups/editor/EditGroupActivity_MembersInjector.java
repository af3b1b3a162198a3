/*
 * Fills three fields of an EditGroupActivity that already exists instead of constructing it: the
 * avatar commands view builder, the who-can-invite commands view builder and the media picker
 * processor factory. injectMembers resolves each provider once and hands the value to a static
 * helper that assigns the field. The helpers are public, so a single field can also be set on its
 * own. The fields must be reachable from this package, since they are assigned directly.
 */
package com.gartatro.android.app.features.groups.editor;

import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder;
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory;
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupActivity_MembersInjector implements MembersInjector<EditGroupActivity> {
  private final Provider<AvatarCommandsViewBuilder> avatarCommandsViewBuilderProvider;

  private final Provider<WhoCanInviteCommandsViewBuilder> whoCanInviteCommandsViewBuilderProvider;

  private final Provider<MediaPickerProcessorFactory> mediaPickerProcessorFactoryProvider;

  public EditGroupActivity_MembersInjector(
      Provider<AvatarCommandsViewBuilder> avatarCommandsViewBuilderProvider,
      Provider<WhoCanInviteCommandsViewBuilder> whoCanInviteCommandsViewBuilderProvider,
      Provider<MediaPickerProcessorFactory> mediaPickerProcessorFactoryProvider) {
    this.avatarCommandsViewBuilderProvider = avatarCommandsViewBuilderProvider;
    this.whoCanInviteCommandsViewBuilderProvider = whoCanInviteCommandsViewBuilderProvider;
    this.mediaPickerProcessorFactoryProvider = mediaPickerProcessorFactoryProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers rely only on injectMembers.
   */
  public static MembersInjector<EditGroupActivity> create(
      Provider<AvatarCommandsViewBuilder> avatarCommandsViewBuilderProvider,
      Provider<WhoCanInviteCommandsViewBuilder> whoCanInviteCommandsViewBuilderProvider,
      Provider<MediaPickerProcessorFactory> mediaPickerProcessorFactoryProvider) {
    return new EditGroupActivity_MembersInjector(avatarCommandsViewBuilderProvider, whoCanInviteCommandsViewBuilderProvider, mediaPickerProcessorFactoryProvider);
  }

  @Override
  public void injectMembers(EditGroupActivity instance) {
    // Fields are set in this fixed order, and calling injectMembers again overwrites all three
    // with fresh values read from the providers.
    injectAvatarCommandsViewBuilder(instance, avatarCommandsViewBuilderProvider.get());
    injectWhoCanInviteCommandsViewBuilder(instance, whoCanInviteCommandsViewBuilderProvider.get());
    injectMediaPickerProcessorFactory(instance, mediaPickerProcessorFactoryProvider.get());
  }

  public static void injectAvatarCommandsViewBuilder(EditGroupActivity instance,
      AvatarCommandsViewBuilder avatarCommandsViewBuilder) {
    // Plain assignment replaces any earlier value and takes a null argument without complaint.
    instance.avatarCommandsViewBuilder = avatarCommandsViewBuilder;
  }

  public static void injectWhoCanInviteCommandsViewBuilder(EditGroupActivity instance,
      WhoCanInviteCommandsViewBuilder whoCanInviteCommandsViewBuilder) {
    instance.whoCanInviteCommandsViewBuilder = whoCanInviteCommandsViewBuilder;
  }

  public static void injectMediaPickerProcessorFactory(EditGroupActivity instance,
      MediaPickerProcessorFactory mediaPickerProcessorFactory) {
    // Follows the same pattern as the other two helpers, with no return value and no checks.
    instance.mediaPickerProcessorFactory = mediaPickerProcessorFactory;
  }
}
