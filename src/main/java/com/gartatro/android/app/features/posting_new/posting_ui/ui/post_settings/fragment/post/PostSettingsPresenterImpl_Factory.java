/*
 * Constructs PostSettingsPresenterImpl for Dagger from three providers: the post settings
 * interactor, the who-can-share commands builder and a SchedulersProvider. Creating the factory
 * only stores the providers. Each get() asks every provider for a value in declaration order. It
 * hands the three results to newInstance, which passes them unchanged to the presenter's
 * constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsBuilder;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSettingsPresenterImpl_Factory implements Factory<PostSettingsPresenterImpl> {
  private final Provider<PostSettingsInteractor> postSettingsInteractorProvider;

  private final Provider<WhoCanShareCommandsBuilder> whoCanShareCommandsBuilderProvider;

  /**
   * The field is named schedulersProvider but holds a Provider of SchedulersProvider. Calling
   * get() on it yields the SchedulersProvider itself, not a scheduler.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public PostSettingsPresenterImpl_Factory(
      Provider<PostSettingsInteractor> postSettingsInteractorProvider,
      Provider<WhoCanShareCommandsBuilder> whoCanShareCommandsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.postSettingsInteractorProvider = postSettingsInteractorProvider;
    this.whoCanShareCommandsBuilderProvider = whoCanShareCommandsBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostSettingsPresenterImpl get() {
    // Arguments are evaluated left to right. An exception from the interactor provider leaves the
    // other two providers unread, and no presenter is built.
    return newInstance(postSettingsInteractorProvider.get(), whoCanShareCommandsBuilderProvider.get(), schedulersProvider.get());
  }

  public static PostSettingsPresenterImpl_Factory create(
      Provider<PostSettingsInteractor> postSettingsInteractorProvider,
      Provider<WhoCanShareCommandsBuilder> whoCanShareCommandsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostSettingsPresenterImpl_Factory(postSettingsInteractorProvider, whoCanShareCommandsBuilderProvider, schedulersProvider);
  }

  public static PostSettingsPresenterImpl newInstance(PostSettingsInteractor postSettingsInteractor,
      WhoCanShareCommandsBuilder whoCanShareCommandsBuilder, SchedulersProvider schedulersProvider) {
    return new PostSettingsPresenterImpl(postSettingsInteractor, whoCanShareCommandsBuilder, schedulersProvider);
  }
}
