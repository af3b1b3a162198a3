/*
 * Builds the config feature's object graph once, in initialize, as a chain of Provider objects
 * where each factory receives providers created before it, so the assignment order there must be
 * kept. Shared preferences and the remote config repository feed the state monitor and local
 * mediator, which together with a reducer feed the data source factory. The DoubleCheck-scoped
 * data source backs the config provider and manager, and inject hands the activity a new presenter
 * built from those two. Providers not wrapped in DoubleCheck add no caching of their own here.
 */
package com.gartatro.gartatro_config.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.gartatro_config.GartatroConfigUiInteractor;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataLocalMediatorImpl;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataLocalMediatorImpl_Factory;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataReducerImpl_Factory;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSourceFactoryImpl;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSourceFactoryImpl_Factory;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigStateMonitorImpl;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigStateMonitorImpl_Factory;
import com.gartatro.gartatro_config.provider.impl.GartatroConfigManagerImpl;
import com.gartatro.gartatro_config.provider.impl.GartatroConfigManagerImpl_Factory;
import com.gartatro.gartatro_config.provider.impl.GartatroConfigProviderImpl;
import com.gartatro.gartatro_config.provider.impl.GartatroConfigProviderImpl_Factory;
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepositoryImpl;
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepositoryImpl_Factory;
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefsImpl;
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefsImpl_Factory;
import com.gartatro.gartatro_config.ui.GartatroConfigActivity;
import com.gartatro.gartatro_config.ui.GartatroConfigActivity_MembersInjector;
import com.gartatro.gartatro_config.ui.GartatroConfigPresenterImpl;
import com.gartatro.gartatro_config.ui.GartatroConfigUiInteractorImpl;
import com.gartatro.gartatro_config.ui.GartatroConfigUiInteractorImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the config feature. The app context and schedulers come from GartatroConfigDependencies, and
 * everything else is built here.
 */
@SuppressWarnings("unchecked")
public final class DaggerGartatroConfigComponent implements GartatroConfigComponent {
    private final DaggerGartatroConfigComponent gartatroConfigComponent = this;

    /**
     * Adapter that reads the app context provider from the dependencies on each get rather than
     * once.
     */
    private Provider<AppContextProvider> getAppContextProvider;

    private Provider<SchedulersProvider> getSchedulersProvider;

    private Provider<GartatroConfigSharedPrefsImpl> gartatroConfigSharedPrefsImplProvider;

    private Provider<GartatroConfigDataLocalMediatorImpl> gartatroConfigDataLocalMediatorImplProvider;

    private Provider<FirebaseRemoteConfigRepositoryImpl>
            firebaseRemoteConfigRepositoryImplProvider;

    private Provider<GartatroConfigStateMonitorImpl> gartatroConfigStateMonitorImplProvider;

    private Provider<GartatroConfigDataSourceFactoryImpl> gartatroConfigDataSourceFactoryImplProvider;

    private Provider<GartatroConfigDataSource> provideGartatroConfigSourceProvider;

    private Provider<GartatroConfigProviderImpl> gartatroConfigProviderImplProvider;

    private Provider<GartatroConfigUiInteractorImpl> gartatroConfigUiInteractorImplProvider;

    private Provider<GartatroConfigManagerImpl> gartatroConfigManagerImplProvider;

    /**
     * Private; instances come only from Builder.build, which has already verified the
     * dependencies.
     */
    private DaggerGartatroConfigComponent(GartatroConfigDependencies gartatroConfigDependencies) {

        initialize(gartatroConfigDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter on every call, but its provider and manager come from DoubleCheck providers,
     * so all presenters from this component share them.
     */
    private GartatroConfigPresenterImpl gartatroConfigPresenterImpl() {
        return new GartatroConfigPresenterImpl(gartatroConfigProviderImplProvider.get(),
                                             gartatroConfigManagerImplProvider.get());
    }

    /**
     * Order matters: each create call captures the provider fields assigned above it, and a field
     * still null at that point would be captured as null.
     */
    private void initialize(final GartatroConfigDependencies gartatroConfigDependencies) {
        this.getAppContextProvider = new GartatroConfigDependenciesAppContextProvider(
                gartatroConfigDependencies);
        this.getSchedulersProvider = new GartatroConfigDependenciesSchedulersProvider(
                gartatroConfigDependencies);
        this.gartatroConfigSharedPrefsImplProvider =
                GartatroConfigSharedPrefsImpl_Factory.create(getAppContextProvider, getSchedulersProvider);
        // The raw Provider cast passes the impl provider where the factory expects another type
        // parameter; it is unchecked and relies on the class-level suppression.
        this.gartatroConfigDataLocalMediatorImplProvider =
                GartatroConfigDataLocalMediatorImpl_Factory.create(
                                                                                                                (Provider) gartatroConfigSharedPrefsImplProvider);
        this.firebaseRemoteConfigRepositoryImplProvider =
                FirebaseRemoteConfigRepositoryImpl_Factory.create(getSchedulersProvider);
        this.gartatroConfigStateMonitorImplProvider =
                GartatroConfigStateMonitorImpl_Factory.create((Provider) firebaseRemoteConfigRepositoryImplProvider, (Provider) gartatroConfigSharedPrefsImplProvider, getSchedulersProvider);
        // The reducer factory is created inline and not stored, since nothing else in this
        // component uses it.
        this.gartatroConfigDataSourceFactoryImplProvider =
                GartatroConfigDataSourceFactoryImpl_Factory.create((Provider) GartatroConfigDataReducerImpl_Factory.create(),(Provider) gartatroConfigDataLocalMediatorImplProvider,(Provider) gartatroConfigStateMonitorImplProvider);
        // DoubleCheck keeps the first instance, so the provider and manager below share one
        // GartatroConfigDataSource for the life of this component.
        this.provideGartatroConfigSourceProvider = DoubleCheck.provider(GartatroConfigModule_Companion_ProvideGartatroConfigSourceFactory.create((Provider) gartatroConfigDataSourceFactoryImplProvider));
        this.gartatroConfigProviderImplProvider = DoubleCheck.provider(GartatroConfigProviderImpl_Factory.create(provideGartatroConfigSourceProvider));
        // One UI interactor per component, returned by getGartatroConfigUiInteractor.
        this.gartatroConfigUiInteractorImplProvider = DoubleCheck.provider(GartatroConfigUiInteractorImpl_Factory.create());
        // Uses the same scoped data source provider as the config provider above, so both see one
        // data source instance.
        this.gartatroConfigManagerImplProvider = DoubleCheck.provider(GartatroConfigManagerImpl_Factory.create(provideGartatroConfigSourceProvider));
    }

    @Override
    public GartatroConfigProvider getGartatroConfigProvider() {
        // Returns the same instance on every call, as the provider is DoubleCheck-wrapped.
        return gartatroConfigProviderImplProvider.get();
    }

    @Override
    public GartatroConfigUiInteractor getGartatroConfigUiInteractor() {
        return gartatroConfigUiInteractorImplProvider.get();
    }

    @Override
    public void inject(GartatroConfigActivity gartatroConfigActivity) {
        injectGartatroConfigActivity(gartatroConfigActivity);
    }

    @CanIgnoreReturnValue
    private GartatroConfigActivity injectGartatroConfigActivity(
            GartatroConfigActivity instance) {
        // Sets the presenter on each inject; injecting the same activity again replaces it with a
        // newly built presenter.
        GartatroConfigActivity_MembersInjector.injectPresenter(instance, gartatroConfigPresenterImpl());
        return instance;
    }

    /**
     * Collects the single required GartatroConfigDependencies before the component can be built.
     */
    public static final class Builder {
        private GartatroConfigDependencies gartatroConfigDependencies;

        private Builder() {
        }

        public Builder gartatroConfigDependencies(GartatroConfigDependencies gartatroConfigDependencies) {
            // A null argument throws NullPointerException here, before build is reached.
            this.gartatroConfigDependencies = Preconditions.checkNotNull(gartatroConfigDependencies);
            return this;
        }

        public GartatroConfigComponent build() {
            // Throws IllegalStateException if gartatroConfigDependencies was never set.
            Preconditions.checkBuilderRequirement(gartatroConfigDependencies, GartatroConfigDependencies.class);
            return new DaggerGartatroConfigComponent(gartatroConfigDependencies);
        }
    }

    /**
     * Adapter that calls the dependencies on each get; if the dependency method returns null,
     * checkNotNullFromComponent throws NullPointerException.
     */
    private static final class GartatroConfigDependenciesAppContextProvider implements Provider<AppContextProvider> {
        private final GartatroConfigDependencies gartatroConfigDependencies;

        GartatroConfigDependenciesAppContextProvider(GartatroConfigDependencies gartatroConfigDependencies) {
            this.gartatroConfigDependencies = gartatroConfigDependencies;
        }

        @Override
        public AppContextProvider get() {
            return Preconditions.checkNotNullFromComponent(gartatroConfigDependencies.getAppContextProvider());
        }
    }

    /**
     * Same adapter pattern for the schedulers provider, also rejecting a null result on each get.
     */
    private static final class GartatroConfigDependenciesSchedulersProvider implements Provider<SchedulersProvider> {
        private final GartatroConfigDependencies gartatroConfigDependencies;

        GartatroConfigDependenciesSchedulersProvider(GartatroConfigDependencies gartatroConfigDependencies) {
            this.gartatroConfigDependencies = gartatroConfigDependencies;
        }

        @Override
        public SchedulersProvider get() {
            return Preconditions.checkNotNullFromComponent(gartatroConfigDependencies.getSchedulersProvider());
        }
    }
}
