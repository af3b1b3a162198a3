package com.gartatro.android.domain.media_source_gallery.impl.domain.impl;

import android.content.Context;

import com.gartatro.android.common.permissions.PermissionRequestManagerProvider;
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryContentObserver;
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSourceGalleryInteractorImpl_Factory implements Factory<MediaSourceGalleryInteractorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GalleryContentObserver> galleryContentObserverProvider;

  private final Provider<GalleryMediaRepository> galleryMediaRepositoryProvider;

  private final Provider<PermissionRequestManagerProvider> permissionRequestManagerProviderProvider;

  public MediaSourceGalleryInteractorImpl_Factory(Provider<Context> contextProvider,
      Provider<GalleryContentObserver> galleryContentObserverProvider,
      Provider<GalleryMediaRepository> galleryMediaRepositoryProvider,
      Provider<PermissionRequestManagerProvider> permissionRequestManagerProviderProvider) {
    this.contextProvider = contextProvider;
    this.galleryContentObserverProvider = galleryContentObserverProvider;
    this.galleryMediaRepositoryProvider = galleryMediaRepositoryProvider;
    this.permissionRequestManagerProviderProvider = permissionRequestManagerProviderProvider;
  }

  @Override
  public MediaSourceGalleryInteractorImpl get() {
    return newInstance(contextProvider.get(), galleryContentObserverProvider.get(), galleryMediaRepositoryProvider.get(), permissionRequestManagerProviderProvider.get());
  }

  public static MediaSourceGalleryInteractorImpl_Factory create(Provider<Context> contextProvider,
      Provider<GalleryContentObserver> galleryContentObserverProvider,
      Provider<GalleryMediaRepository> galleryMediaRepositoryProvider,
      Provider<PermissionRequestManagerProvider> permissionRequestManagerProviderProvider) {
    return new MediaSourceGalleryInteractorImpl_Factory(contextProvider, galleryContentObserverProvider, galleryMediaRepositoryProvider, permissionRequestManagerProviderProvider);
  }

  public static MediaSourceGalleryInteractorImpl newInstance(Context context,
      GalleryContentObserver galleryContentObserver, GalleryMediaRepository galleryMediaRepository,
      PermissionRequestManagerProvider permissionRequestManagerProvider) {
    return new MediaSourceGalleryInteractorImpl(context, galleryContentObserver, galleryMediaRepository, permissionRequestManagerProvider);
  }
}
