/*
 * Builds EditLocationNamePresenterImpl objects that combine two runtime arguments, the location id
 * and its old name, with four injected dependencies: an update repository, a result publisher, a
 * validator delegate and a validator. The providers are stored at construction, and get takes the
 * two strings from the caller, resolves each provider once and passes everything to newInstance.
 * The class implements no Factory interface itself, and EditLocationNamePresenterImpl_Factory_Impl
 * calls its get with the two strings.
 */
package com.gartatro.android.location_channel.impl.ui.edit.presenter;

import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository;
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultPublisher;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidator;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegate;

import javax.inject.Provider;

/**
 * It has no get without arguments, because the presenter cannot be built without the two strings
 * supplied by the caller.
 */
public final class EditLocationNamePresenterImpl_Factory {

  private final Provider<UpdateLocationChannelRepository> updateLocationNameRepositoryProvider;

  private final Provider<LocationChannelResultPublisher> locationChannelResultPublisherProvider;

  private final Provider<LocationChannelDataValidatorPresenterDelegate> locationChannelDataValidatorPresenterDelegateProvider;

  private final Provider<LocationChannelDataValidator> locationChannelDataValidatorProvider;

  public EditLocationNamePresenterImpl_Factory(
      Provider<UpdateLocationChannelRepository> updateLocationNameRepositoryProvider,
      Provider<LocationChannelResultPublisher> locationChannelResultPublisherProvider,
      Provider<LocationChannelDataValidatorPresenterDelegate> locationChannelDataValidatorPresenterDelegateProvider,
      Provider<LocationChannelDataValidator> locationChannelDataValidatorProvider) {
    this.updateLocationNameRepositoryProvider = updateLocationNameRepositoryProvider;
    this.locationChannelResultPublisherProvider = locationChannelResultPublisherProvider;
    this.locationChannelDataValidatorPresenterDelegateProvider = locationChannelDataValidatorPresenterDelegateProvider;
    this.locationChannelDataValidatorProvider = locationChannelDataValidatorProvider;
  }

  public EditLocationNamePresenterImpl get(String locationId, String oldLocationName) {
    // Both strings share a type, so swapping locationId and oldLocationName would still compile,
    // and their order must match the constructor: get("42", "Home") passes "42" as the id and
    // "Home" as the old name.
    return newInstance(locationId, oldLocationName, updateLocationNameRepositoryProvider.get(), locationChannelResultPublisherProvider.get(), locationChannelDataValidatorPresenterDelegateProvider.get(), locationChannelDataValidatorProvider.get());
  }

  public static EditLocationNamePresenterImpl_Factory create(
      Provider<UpdateLocationChannelRepository> updateLocationNameRepositoryProvider,
      Provider<LocationChannelResultPublisher> locationChannelResultPublisherProvider,
      Provider<LocationChannelDataValidatorPresenterDelegate> locationChannelDataValidatorPresenterDelegateProvider,
      Provider<LocationChannelDataValidator> locationChannelDataValidatorProvider) {
    return new EditLocationNamePresenterImpl_Factory(updateLocationNameRepositoryProvider, locationChannelResultPublisherProvider, locationChannelDataValidatorPresenterDelegateProvider, locationChannelDataValidatorProvider);
  }

  /**
   * The strings pass through unchanged, and this method checks neither of them for null or empty
   * values.
   */
  public static EditLocationNamePresenterImpl newInstance(String locationId,
      String oldLocationName, UpdateLocationChannelRepository updateLocationNameRepository,
      LocationChannelResultPublisher locationChannelResultPublisher,
      LocationChannelDataValidatorPresenterDelegate locationChannelDataValidatorPresenterDelegate,
      LocationChannelDataValidator locationChannelDataValidator) {
    return new EditLocationNamePresenterImpl(locationId, oldLocationName, updateLocationNameRepository, locationChannelResultPublisher, locationChannelDataValidatorPresenterDelegate, locationChannelDataValidator);
  }
}
