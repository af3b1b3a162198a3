/*
 * Supplies a PostingStepsInteractor to Dagger by resolving five dependencies (the posting service
 * interactor, a resettable registry, media info utilities, a places interactor and a schedulers
 * provider) and passing them to PostingModule.Companion. get() resolves each provider once per
 * call and forwards to the static providePostingStepsInteractor, which makes the module call and
 * applies a non-null check. Callers that already hold resolved values can use that static method
 * directly. Nothing is cached between calls.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process;

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.interactor.PostingStepsInteractor;
import com.gartatro.android.common.resettable.ResettableRegistry;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.location.PlacesInteractor;
import com.gartatro.android.core_new.utils.MediaInfoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingModule_Companion_ProvidePostingStepsInteractorFactory implements Factory<PostingStepsInteractor> {
  private final Provider<PostingServiceInteractor> postingServiceInteractorProvider;

  private final Provider<ResettableRegistry> resettableRegistryProvider;

  private final Provider<MediaInfoUtils> mediaInfoUtilsProvider;

  private final Provider<PlacesInteractor> placesInteractorProvider;

  /**
   * Unlike the other fields it lacks a Provider suffix, yet it is still a
   * Provider<SchedulersProvider>, not the schedulers object itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the five providers in the order the module method expects its arguments, and create()
   * passes them in that same order.
   */
  public PostingModule_Companion_ProvidePostingStepsInteractorFactory(
      Provider<PostingServiceInteractor> postingServiceInteractorProvider,
      Provider<ResettableRegistry> resettableRegistryProvider,
      Provider<MediaInfoUtils> mediaInfoUtilsProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.postingServiceInteractorProvider = postingServiceInteractorProvider;
    this.resettableRegistryProvider = resettableRegistryProvider;
    this.mediaInfoUtilsProvider = mediaInfoUtilsProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostingStepsInteractor get() {
    // Providers are invoked left to right, so the posting service interactor is resolved first and
    // the schedulers provider last, and a provider that throws stops the later ones from being
    // requested.
    return providePostingStepsInteractor(postingServiceInteractorProvider.get(), resettableRegistryProvider.get(), mediaInfoUtilsProvider.get(), placesInteractorProvider.get(), schedulersProvider.get());
  }

  public static PostingModule_Companion_ProvidePostingStepsInteractorFactory create(
      Provider<PostingServiceInteractor> postingServiceInteractorProvider,
      Provider<ResettableRegistry> resettableRegistryProvider,
      Provider<MediaInfoUtils> mediaInfoUtilsProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostingModule_Companion_ProvidePostingStepsInteractorFactory(postingServiceInteractorProvider, resettableRegistryProvider, mediaInfoUtilsProvider, placesInteractorProvider, schedulersProvider);
  }

  public static PostingStepsInteractor providePostingStepsInteractor(
      PostingServiceInteractor postingServiceInteractor, ResettableRegistry resettableRegistry,
      MediaInfoUtils mediaInfoUtils, PlacesInteractor placesInteractor,
      SchedulersProvider schedulersProvider) {
    // Throws NullPointerException when the module returns null, so a missing interactor fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(PostingModule.Companion.providePostingStepsInteractor(postingServiceInteractor, resettableRegistry, mediaInfoUtils, placesInteractor, schedulersProvider));
  }
}
