/*
 * Implements CommonUtilsComponent on top of a single external CommonUtilsDependencies object,
 * which supplies the Android Context. Callers must go through builder(), set the dependencies and
 * then call build(), and build() fails if they were never set. Each getter constructs a new object
 * rather than caching one. For example, two calls to getMediaStorageManager2 yield two distinct
 * managers, each with its own SchedulersProviderImpl.
 */
package com.gartatro.android.common.di;

import com.gartatro.android.common.CommonUtilsDependencies;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.common.coroutines.DispatchersProviderImpl;
import com.gartatro.android.common.media.MediaMetaDataUtils;
import com.gartatro.android.common.media.MediaMetaDataUtilsImpl;
import com.gartatro.android.common.media.MediaStorageManager2;
import com.gartatro.android.common.media.MediaStorageManagerImpl;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common.rx.SchedulersProviderImpl;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerCommonUtilsComponent implements CommonUtilsComponent {
  private final CommonUtilsDependencies commonUtilsDependencies;

  private final DaggerCommonUtilsComponent commonUtilsComponent = this;

  private DaggerCommonUtilsComponent(CommonUtilsDependencies commonUtilsDependenciesParam) {
    this.commonUtilsDependencies = commonUtilsDependenciesParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MediaStorageManagerImpl mediaStorageManagerImpl() {
    // getContext() is checked on each call, so a null Context from the dependencies throws here at
    // lookup time rather than inside MediaStorageManagerImpl.
    return new MediaStorageManagerImpl(Preconditions.checkNotNullFromComponent(commonUtilsDependencies.getContext()), new SchedulersProviderImpl());
  }

  private MediaMetaDataUtilsImpl mediaMetaDataUtilsImpl() {
    return new MediaMetaDataUtilsImpl(Preconditions.checkNotNullFromComponent(commonUtilsDependencies.getContext()));
  }

  @Override
  public MediaStorageManager2 getMediaStorageManager2() {
    return mediaStorageManagerImpl();
  }

  @Override
  public MediaMetaDataUtils getMediaMetaDataUtils() {
    return mediaMetaDataUtilsImpl();
  }

  @Override
  public DispatchersProvider getDispatchersProvider() {
    // Unscoped, so each call returns a separate instance.
    return new DispatchersProviderImpl();
  }

  @Override
  public SchedulersProvider getSchedulersProvider() {
    return new SchedulersProviderImpl();
  }

  public static final class Builder {
    private CommonUtilsDependencies commonUtilsDependencies;

    private Builder() {
    }

    public Builder commonUtilsDependencies(CommonUtilsDependencies commonUtilsDependencies) {
      // Null is rejected immediately, so build() only has to catch the case where this setter was
      // never called.
      this.commonUtilsDependencies = Preconditions.checkNotNull(commonUtilsDependencies);
      return this;
    }

    public CommonUtilsComponent build() {
      Preconditions.checkBuilderRequirement(commonUtilsDependencies, CommonUtilsDependencies.class);
      return new DaggerCommonUtilsComponent(commonUtilsDependencies);
    }
  }
}
