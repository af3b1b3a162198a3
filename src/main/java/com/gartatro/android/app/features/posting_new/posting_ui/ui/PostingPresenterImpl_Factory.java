/*
 * Builds PostingPresenterImpl objects from two values known only at call time, a channel key and a
 * role type, plus three dependencies drawn from providers. Each get call fetches the providers
 * afresh and hands everything to newInstance. newInstance calls the constructor in a fixed order:
 * channelKey, roleType, interactor, schedulers, analytics.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui;

import com.gartatro.android.app.common_models.ChannelKey;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics.PostingAnalyticsManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class PostingPresenterImpl_Factory {
  /**
   * Holds the provider itself, not an interactor; every get call asks it again, so whether
   * presenters share an interactor depends on what this provider returns.
   */
  private final Provider<PostingFlowInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PostingAnalyticsManager> postingAnalyticsManagerProvider;

  public PostingPresenterImpl_Factory(Provider<PostingFlowInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PostingAnalyticsManager> postingAnalyticsManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.postingAnalyticsManagerProvider = postingAnalyticsManagerProvider;
  }

  /**
   * Nothing is cached: two calls with the same channel key and role type give two distinct
   * presenters.
   */
  public PostingPresenterImpl get(ChannelKey channelKey, PostRoleType roleType) {
    return newInstance(channelKey, roleType, interactorProvider.get(), schedulersProvider.get(), postingAnalyticsManagerProvider.get());
  }

  public static PostingPresenterImpl_Factory create(
      Provider<PostingFlowInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PostingAnalyticsManager> postingAnalyticsManagerProvider) {
    return new PostingPresenterImpl_Factory(interactorProvider, schedulersProvider, postingAnalyticsManagerProvider);
  }

  /**
   * Skips the providers, so the caller must pass ready dependencies.
   */
  public static PostingPresenterImpl newInstance(ChannelKey channelKey, PostRoleType roleType,
      PostingFlowInteractor interactor, SchedulersProvider schedulersProvider,
      PostingAnalyticsManager postingAnalyticsManager) {
    return new PostingPresenterImpl(channelKey, roleType, interactor, schedulersProvider, postingAnalyticsManager);
  }
}
