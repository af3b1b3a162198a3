/*
 * Builds UpdateGroupImageNetworkRepositoryImpl from four dependencies: an AppContextProvider, a
 * MediaAPI, a GroupEditorRPCAPI and the application's mobile schedulers provider. The factory
 * stores their providers, and get() reads each once, in constructor order. newInstance then passes
 * the values to the constructor unchanged.
 */
package com.gartatro.android.app.features.groups.editor;

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI;
import com.gartatro.android.app.features.media.MediaAPI;
import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupImageNetworkRepositoryImpl_Factory implements Factory<UpdateGroupImageNetworkRepositoryImpl> {
  /**
   * This field holds a provider of AppContextProvider, not a context, and the value it yields is
   * passed on as applicationContextProvider.
   */
  private final Provider<AppContextProvider> applicationContextProvider;

  private final Provider<MediaAPI> mediaAPIProvider;

  /**
   * Its name says groupEditorAPI, but it is typed GroupEditorRPCAPI, a different type from the
   * GroupEditorAPI that DeleteGroupRepositoryImpl_Factory takes.
   */
  private final Provider<GroupEditorRPCAPI> groupEditorAPIProvider;

  private final Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider;

  public UpdateGroupImageNetworkRepositoryImpl_Factory(
      Provider<AppContextProvider> applicationContextProvider,
      Provider<MediaAPI> mediaAPIProvider, Provider<GroupEditorRPCAPI> groupEditorAPIProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.mediaAPIProvider = mediaAPIProvider;
    this.groupEditorAPIProvider = groupEditorAPIProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UpdateGroupImageNetworkRepositoryImpl get() {
    // All four values are read before newInstance runs, so a provider that throws stops
    // construction before any repository exists.
    return newInstance(applicationContextProvider.get(), mediaAPIProvider.get(), groupEditorAPIProvider.get(), schedulersProvider.get());
  }

  public static UpdateGroupImageNetworkRepositoryImpl_Factory create(
      Provider<AppContextProvider> applicationContextProvider,
      Provider<MediaAPI> mediaAPIProvider, Provider<GroupEditorRPCAPI> groupEditorAPIProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    return new UpdateGroupImageNetworkRepositoryImpl_Factory(applicationContextProvider, mediaAPIProvider, groupEditorAPIProvider, schedulersProvider);
  }

  public static UpdateGroupImageNetworkRepositoryImpl newInstance(
      AppContextProvider applicationContextProvider, MediaAPI mediaAPI,
      GroupEditorRPCAPI groupEditorAPI, GartatroApplicationMobileSchedulersProvider schedulers) {
    return new UpdateGroupImageNetworkRepositoryImpl(applicationContextProvider, mediaAPI, groupEditorAPI, schedulers);
  }
}
