/*
 * Assembles a GartatroConfigDataSourceFactoryImpl from three collaborators: a reducer, a local
 * mediator and a state monitor, each from its own provider. On every call, get() resolves the
 * three providers in that order and passes the results to newInstance(). Each call therefore
 * yields a new object, unless the providers themselves hand back cached instances.
 */
package com.gartatro.gartatro_config.provider.data_holder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroConfigDataSourceFactoryImpl_Factory implements Factory<GartatroConfigDataSourceFactoryImpl> {
  private final Provider<GartatroConfigDataReducer> reducerProvider;

  private final Provider<GartatroConfigDataLocalMediator> mediatorProvider;

  private final Provider<GartatroConfigStateMonitor> stateMonitorProvider;

  public GartatroConfigDataSourceFactoryImpl_Factory(
      Provider<GartatroConfigDataReducer> reducerProvider,
      Provider<GartatroConfigDataLocalMediator> mediatorProvider,
      Provider<GartatroConfigStateMonitor> stateMonitorProvider) {
    this.reducerProvider = reducerProvider;
    this.mediatorProvider = mediatorProvider;
    this.stateMonitorProvider = stateMonitorProvider;
  }

  @Override
  public GartatroConfigDataSourceFactoryImpl get() {
    // Arguments go in constructor order: reducer, mediator, state monitor. The three types differ,
    // so a mixed-up order fails to compile rather than silently wiring the wrong object.
    return newInstance(reducerProvider.get(), mediatorProvider.get(), stateMonitorProvider.get());
  }

  public static GartatroConfigDataSourceFactoryImpl_Factory create(
      Provider<GartatroConfigDataReducer> reducerProvider,
      Provider<GartatroConfigDataLocalMediator> mediatorProvider,
      Provider<GartatroConfigStateMonitor> stateMonitorProvider) {
    return new GartatroConfigDataSourceFactoryImpl_Factory(reducerProvider, mediatorProvider, stateMonitorProvider);
  }

  public static GartatroConfigDataSourceFactoryImpl newInstance(GartatroConfigDataReducer reducer,
      GartatroConfigDataLocalMediator mediator, GartatroConfigStateMonitor stateMonitor) {
    return new GartatroConfigDataSourceFactoryImpl(reducer, mediator, stateMonitor);
  }
}
