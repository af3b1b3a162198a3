/*
 * Builds WelcomePresenterImpl objects that need a List<DeferredActionDataEntry> known only at the
 * call site, together with seven dependencies drawn from providers. Because that list can't come
 * from a provider, this class doesn't implement Dagger's Factory. Instead its get() takes the list
 * as an argument, resolves the seven providers and passes everything to newInstance(), which calls
 * the WelcomePresenterImpl constructor. WelcomePresenterImpl_Factory_Impl wraps it to expose the
 * single-argument create() of WelcomePresenterImpl.Factory.
 */
package com.gartatro.android.app.features.welcome;

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractor;
import com.gartatro.android.app.features.welcome.repository.LogoutRepository;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core.auth.TokenProvider;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomePresenterImpl_Factory {
  private final Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  // Provider of a TokenProvider, not of a token. get() passes the resolved TokenProvider on, and
  // gartatroConfigProvider follows the same pattern.
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<ResetDeferredActionsInteractor> resetDeferredActionsInteractorProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GartatroConfigProvider> gartatroConfigProvider;

  // Supplies the SchedulersProvider that the constructor receives last, as rxSchedulers.
  private final Provider<SchedulersProvider> rxSchedulersProvider;

  // Stores the seven providers without resolving any of them, so building the factory creates none
  // of the presenter's dependencies.
  public WelcomePresenterImpl_Factory(
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<ResetDeferredActionsInteractor> resetDeferredActionsInteractorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GartatroConfigProvider> gartatroConfigProvider,
      Provider<SchedulersProvider> rxSchedulersProvider) {
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.resetDeferredActionsInteractorProvider = resetDeferredActionsInteractorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.gartatroConfigProvider = gartatroConfigProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  // The list is forwarded as received, with no null or emptiness check here, and whether it is
  // copied is up to the WelcomePresenterImpl constructor. The providers are then resolved left to
  // right in parameter order; an exception from any one stops the rest, and no presenter is built.
  public WelcomePresenterImpl get(List<DeferredActionDataEntry> deferredActionsList) {
    return newInstance(deferredActionsList, profileInfoRepositoryProvider.get(), logoutRepositoryProvider.get(), tokenProvider.get(), resetDeferredActionsInteractorProvider.get(), loginManagerProvider.get(), gartatroConfigProvider.get(), rxSchedulersProvider.get());
  }

  public static WelcomePresenterImpl_Factory create(
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<ResetDeferredActionsInteractor> resetDeferredActionsInteractorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GartatroConfigProvider> gartatroConfigProvider,
      Provider<SchedulersProvider> rxSchedulersProvider) {
    // Mirrors the constructor and takes the seven providers in the same order.
    return new WelcomePresenterImpl_Factory(profileInfoRepositoryProvider, logoutRepositoryProvider, tokenProvider, resetDeferredActionsInteractorProvider, loginManagerProvider, gartatroConfigProvider, rxSchedulersProvider);
  }

  public static WelcomePresenterImpl newInstance(
      List<DeferredActionDataEntry> deferredActionsList,
      PersonalProfileDataRepository profileInfoRepository, LogoutRepository logoutRepository,
      TokenProvider tokenProvider, ResetDeferredActionsInteractor resetDeferredActionsInteractor,
      LoginManager loginManager, GartatroConfigProvider gartatroConfigProvider,
      SchedulersProvider rxSchedulers) {
    // The runtime list comes first, then the seven resolved dependencies, in the order the
    // WelcomePresenterImpl constructor expects.
    return new WelcomePresenterImpl(deferredActionsList, profileInfoRepository, logoutRepository, tokenProvider, resetDeferredActionsInteractor, loginManager, gartatroConfigProvider, rxSchedulers);
  }
}
