/*
 * Builds StorySettingsPresenterImpl for Dagger from two providers, a StorySettingsInteractor and a
 * SchedulersProvider. get resolves both providers at call time and forwards them to newInstance in
 * constructor order. create wraps the providers into a factory, and newInstance serves callers
 * that already hold both dependencies.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySettingsPresenterImpl_Factory implements Factory<StorySettingsPresenterImpl> {
  private final Provider<StorySettingsInteractor> storySettingsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StorySettingsPresenterImpl_Factory(
      Provider<StorySettingsInteractor> storySettingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.storySettingsInteractorProvider = storySettingsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StorySettingsPresenterImpl get() {
    // The interactor is fetched before the schedulers, and the argument order must match the
    // StorySettingsPresenterImpl constructor.
    return newInstance(storySettingsInteractorProvider.get(), schedulersProvider.get());
  }

  public static StorySettingsPresenterImpl_Factory create(
      Provider<StorySettingsInteractor> storySettingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StorySettingsPresenterImpl_Factory(storySettingsInteractorProvider, schedulersProvider);
  }

  public static StorySettingsPresenterImpl newInstance(StorySettingsInteractor storySettingsInteractor,
      SchedulersProvider schedulersProvider) {
    return new StorySettingsPresenterImpl(storySettingsInteractor, schedulersProvider);
  }
}
