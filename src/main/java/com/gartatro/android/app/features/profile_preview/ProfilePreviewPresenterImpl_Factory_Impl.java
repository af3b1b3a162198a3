/*
 * Adapts ProfilePreviewPresenterImpl_Factory to the ProfilePreviewPresenterImpl.Factory interface,
 * where create(data) forwards to the delegate's get. The static create wraps one adapter in a
 * Provider.
 */
package com.gartatro.android.app.features.profile_preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfilePreviewPresenterImpl_Factory_Impl implements ProfilePreviewPresenterImpl.Factory {
  private final ProfilePreviewPresenterImpl_Factory delegateFactory;

  ProfilePreviewPresenterImpl_Factory_Impl(ProfilePreviewPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfilePreviewPresenterImpl create(ProfilePreviewData profilePreviewData) {
    return delegateFactory.get(profilePreviewData);
  }

  public static Provider<ProfilePreviewPresenterImpl.Factory> create(
      ProfilePreviewPresenterImpl_Factory delegateFactory) {
    // InstanceFactory returns this same single adapter on every get.
    return InstanceFactory.create(new ProfilePreviewPresenterImpl_Factory_Impl(delegateFactory));
  }
}
