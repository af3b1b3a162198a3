/*
 * Supplies GroupMomentHistoryCommandsFactoryImpl instances, each built around a
 * MediaStorageManager2 taken from the held provider when get is called.
 */
package com.gartatro.android.app.features.storyhistory.group.commands;

import com.gartatro.android.common.media.MediaStorageManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMomentHistoryCommandsFactoryImpl_Factory implements Factory<GroupMomentHistoryCommandsFactoryImpl> {
  // Queried on each get rather than at construction, so the storage manager is resolved only when
  // a commands factory is requested.
  private final Provider<MediaStorageManager2> mediaStorageManager2Provider;

  public GroupMomentHistoryCommandsFactoryImpl_Factory(
      Provider<MediaStorageManager2> mediaStorageManager2Provider) {
    this.mediaStorageManager2Provider = mediaStorageManager2Provider;
  }

  @Override
  public GroupMomentHistoryCommandsFactoryImpl get() {
    return newInstance(mediaStorageManager2Provider.get());
  }

  public static GroupMomentHistoryCommandsFactoryImpl_Factory create(
      Provider<MediaStorageManager2> mediaStorageManager2Provider) {
    return new GroupMomentHistoryCommandsFactoryImpl_Factory(mediaStorageManager2Provider);
  }

  public static GroupMomentHistoryCommandsFactoryImpl newInstance(
      MediaStorageManager2 mediaStorageManager2) {
    return new GroupMomentHistoryCommandsFactoryImpl(mediaStorageManager2);
  }
}
