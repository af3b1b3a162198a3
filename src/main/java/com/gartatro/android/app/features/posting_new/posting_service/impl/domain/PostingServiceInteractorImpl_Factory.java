/*
 * Builds PostingServiceInteractorImpl from a session factory, a draft controller and a posting
 * analytics manager. get() resolves the three providers and constructs a new interactor through
 * newInstance. The session factory comes from the PostingServiceSessionFactory binding supplied by
 * PostingServiceModule_Companion_ProvidePostingServiceSessionFactoryFactory. Requesting the
 * interactor can therefore reach, through those providers, the session, draft, publishing and
 * media services.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingServiceInteractorImpl_Factory implements Factory<PostingServiceInteractorImpl> {
  /**
   * Holds a factory rather than a session, so the interactor itself decides when sessions are
   * created.
   */
  private final Provider<PostingServiceSessionFactory> sessionFactoryProvider;

  private final Provider<PostingDraftController> draftControllerProvider;

  private final Provider<PostingAnalyticsManager> postingAnalyticsManagerProvider;

  public PostingServiceInteractorImpl_Factory(
      Provider<PostingServiceSessionFactory> sessionFactoryProvider,
      Provider<PostingDraftController> draftControllerProvider,
      Provider<PostingAnalyticsManager> postingAnalyticsManagerProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.draftControllerProvider = draftControllerProvider;
    this.postingAnalyticsManagerProvider = postingAnalyticsManagerProvider;
  }

  @Override
  public PostingServiceInteractorImpl get() {
    // The session factory is resolved first, then the draft controller, then the analytics
    // manager. The analytics manager resolves its own draft controller provider, which may or may
    // not return the same controller.
    return newInstance(sessionFactoryProvider.get(), draftControllerProvider.get(), postingAnalyticsManagerProvider.get());
  }

  public static PostingServiceInteractorImpl_Factory create(
      Provider<PostingServiceSessionFactory> sessionFactoryProvider,
      Provider<PostingDraftController> draftControllerProvider,
      Provider<PostingAnalyticsManager> postingAnalyticsManagerProvider) {
    return new PostingServiceInteractorImpl_Factory(sessionFactoryProvider, draftControllerProvider, postingAnalyticsManagerProvider);
  }

  /**
   * Lets callers build the interactor from already resolved dependencies, in constructor order.
   */
  public static PostingServiceInteractorImpl newInstance(
      PostingServiceSessionFactory sessionFactory, PostingDraftController draftController,
      PostingAnalyticsManager postingAnalyticsManager) {
    return new PostingServiceInteractorImpl(sessionFactory, draftController, postingAnalyticsManager);
  }
}
