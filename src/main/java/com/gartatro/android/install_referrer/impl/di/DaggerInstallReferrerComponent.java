/*
 * Wires the install-referrer feature's Dagger graph. The builder takes one
 * InstallReferrerDependencies, and the component pulls four collaborators out of it to build the
 * interactor. initialize wraps each dependency getter in a small Provider, then passes those four
 * to InstallReferrerInteractorImpl_Factory wrapped by DoubleCheck, so getInstallReferrerInteractor
 * returns the same instance on every call for this component. Building the component calls no
 * dependency getters. They run lazily when the interactor is first created, and a null from any of
 * them fails right then with a NullPointerException.
 */
package com.gartatro.android.install_referrer.impl.di;

import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.install_referrer.InstallReferrerDependencies;
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository;
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository;
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository;
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor;
import com.gartatro.android.install_referrer.impl.domain.InstallReferrerInteractorImpl;
import com.gartatro.android.install_referrer.impl.domain.InstallReferrerInteractorImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallReferrerComponent implements InstallReferrerComponent {
  private final DaggerInstallReferrerComponent installReferrerComponent = this;

  private Provider<GooglePlayInstallReferrerRepository> getGooglePlayInstallReferrerRepositoryProvider;

  private Provider<InstallReferrerPreferencesRepository> getInstallReferrerPreferencesRepositoryProvider;

  private Provider<InstallReferrerDataRepository> getInstallReferrerDataRepositoryProvider;

  private Provider<SchedulersProvider> getSchedulersProvider;

  private Provider<InstallReferrerInteractorImpl> installReferrerInteractorImplProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // dependencies object.
  private DaggerInstallReferrerComponent(InstallReferrerDependencies installReferrerDependenciesParam) {

    initialize(installReferrerDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InstallReferrerDependencies installReferrerDependenciesParam) {
    this.getGooglePlayInstallReferrerRepositoryProvider = new com_gartatro_android_install_referrer_InstallReferrerDependencies_getGooglePlayInstallReferrerRepository(installReferrerDependenciesParam);
    this.getInstallReferrerPreferencesRepositoryProvider = new com_gartatro_android_install_referrer_InstallReferrerDependencies_getInstallReferrerPreferencesRepository(installReferrerDependenciesParam);
    this.getInstallReferrerDataRepositoryProvider = new com_gartatro_android_install_referrer_InstallReferrerDependencies_getInstallReferrerDataRepository(installReferrerDependenciesParam);
    this.getSchedulersProvider = new com_gartatro_android_install_referrer_InstallReferrerDependencies_getSchedulersProvider(installReferrerDependenciesParam);
    // The four provider fields must be assigned before this line, because create captures their
    // current values. DoubleCheck caches the first interactor built, so later gets return it
    // instead of asking the factory again.
    this.installReferrerInteractorImplProvider = DoubleCheck.provider(InstallReferrerInteractorImpl_Factory.create(getGooglePlayInstallReferrerRepositoryProvider, getInstallReferrerPreferencesRepositoryProvider, getInstallReferrerDataRepositoryProvider, getSchedulersProvider));
  }

  // The first call builds the interactor and invokes all four dependency getters. Every later call
  // returns the cached instance.
  @Override
  public InstallReferrerInteractor getInstallReferrerInteractor() {
    return installReferrerInteractorImplProvider.get();
  }

  // Adapts one getter of InstallReferrerDependencies to Provider and calls the getter on each get
  // rather than caching the result. The three classes below follow the same pattern for the
  // repositories.
  private static final class com_gartatro_android_install_referrer_InstallReferrerDependencies_getSchedulersProvider implements Provider<SchedulersProvider> {
    private final InstallReferrerDependencies installReferrerDependencies;

    com_gartatro_android_install_referrer_InstallReferrerDependencies_getSchedulersProvider(InstallReferrerDependencies installReferrerDependencies) {
      this.installReferrerDependencies = installReferrerDependencies;
    }

    @Override
    public SchedulersProvider get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies object returns
      // null, so null is never passed into the interactor.
      return Preconditions.checkNotNullFromComponent(installReferrerDependencies.getSchedulersProvider());
    }
  }

  private static final class com_gartatro_android_install_referrer_InstallReferrerDependencies_getInstallReferrerDataRepository implements Provider<InstallReferrerDataRepository> {
    private final InstallReferrerDependencies installReferrerDependencies;

    com_gartatro_android_install_referrer_InstallReferrerDependencies_getInstallReferrerDataRepository(InstallReferrerDependencies installReferrerDependencies) {
      this.installReferrerDependencies = installReferrerDependencies;
    }

    @Override
    public InstallReferrerDataRepository get() {
      return Preconditions.checkNotNullFromComponent(installReferrerDependencies.getInstallReferrerDataRepository());
    }
  }

  private static final class com_gartatro_android_install_referrer_InstallReferrerDependencies_getInstallReferrerPreferencesRepository implements Provider<InstallReferrerPreferencesRepository> {
    private final InstallReferrerDependencies installReferrerDependencies;

    com_gartatro_android_install_referrer_InstallReferrerDependencies_getInstallReferrerPreferencesRepository(InstallReferrerDependencies installReferrerDependencies) {
      this.installReferrerDependencies = installReferrerDependencies;
    }

    @Override
    public InstallReferrerPreferencesRepository get() {
      return Preconditions.checkNotNullFromComponent(installReferrerDependencies.getInstallReferrerPreferencesRepository());
    }
  }

  private static final class com_gartatro_android_install_referrer_InstallReferrerDependencies_getGooglePlayInstallReferrerRepository implements Provider<GooglePlayInstallReferrerRepository> {
    private final InstallReferrerDependencies installReferrerDependencies;

    com_gartatro_android_install_referrer_InstallReferrerDependencies_getGooglePlayInstallReferrerRepository(InstallReferrerDependencies installReferrerDependencies) {
      this.installReferrerDependencies = installReferrerDependencies;
    }

    @Override
    public GooglePlayInstallReferrerRepository get() {
      return Preconditions.checkNotNullFromComponent(installReferrerDependencies.getGooglePlayInstallReferrerRepository());
    }
  }

  // Collects the one required dependency. build succeeds only after installReferrerDependencies
  // has been called.
  public static final class Builder {
    private InstallReferrerDependencies installReferrerDependencies;

    private Builder() {
    }

    public Builder installReferrerDependencies(
        InstallReferrerDependencies installReferrerDependencies) {
      // Null is rejected here at once with NullPointerException, so the stored value is never
      // null.
      this.installReferrerDependencies = Preconditions.checkNotNull(installReferrerDependencies);
      return this;
    }

    public InstallReferrerComponent build() {
      // Throws IllegalStateException naming the missing class if installReferrerDependencies was
      // never called.
      Preconditions.checkBuilderRequirement(installReferrerDependencies, InstallReferrerDependencies.class);
      return new DaggerInstallReferrerComponent(installReferrerDependencies);
    }
  }
}
