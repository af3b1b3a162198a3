/*
 * Sets the whoCanShareCommandsViewBuilder field on a PostSettingsFragment that already exists.
 * create() wraps one provider. injectMembers reads that provider and passes the value to the
 * static injector, which assigns the field.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostSettingsFragment_MembersInjector implements MembersInjector<PostSettingsFragment> {
  private final Provider<WhoCanShareCommandsViewBuilder> whoCanShareCommandsViewBuilderProvider;

  public PostSettingsFragment_MembersInjector(
      Provider<WhoCanShareCommandsViewBuilder> whoCanShareCommandsViewBuilderProvider) {
    this.whoCanShareCommandsViewBuilderProvider = whoCanShareCommandsViewBuilderProvider;
  }

  public static MembersInjector<PostSettingsFragment> create(
      Provider<WhoCanShareCommandsViewBuilder> whoCanShareCommandsViewBuilderProvider) {
    return new PostSettingsFragment_MembersInjector(whoCanShareCommandsViewBuilderProvider);
  }

  @Override
  public void injectMembers(PostSettingsFragment instance) {
    // A value is taken from the provider on each call, so repeated injection overwrites the field
    // with the provider's current result.
    injectWhoCanShareCommandsViewBuilder(instance, whoCanShareCommandsViewBuilderProvider.get());
  }

  public static void injectWhoCanShareCommandsViewBuilder(PostSettingsFragment instance,
      WhoCanShareCommandsViewBuilder whoCanShareCommandsViewBuilder) {
    // Direct assignment works only because the field is reachable from this package. Making the
    // field private would break this line.
    instance.whoCanShareCommandsViewBuilder = whoCanShareCommandsViewBuilder;
  }
}
