/*
 * Supplies the common UI objects declared by CommonUiComponent, built through its nested Builder
 * from a CommonUiDependencies. Most getters construct a new instance on every call, and the three
 * that need a Context read it from the dependencies and reject a null one. The notification action
 * observer and the dialog factory come from providers that initialize sets up once. The
 * constructor runs initialize before any getter can be reached, so those two getters return the
 * same object each time.
 */
package com.gartatro.android.di;

import com.gartatro.android.CommonUiDependencies;
import com.gartatro.android.app.common.PostTimestampProvider;
import com.gartatro.android.app.common.PostTimestampProviderImpl;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;
import com.gartatro.android.commands.avatar.AvatarCommandsFactoryImpl;
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder;
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilderImpl;
import com.gartatro.android.commands.common.CommonCommandsFactory;
import com.gartatro.android.commands.common.CommonCommandsFactoryImpl;
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder;
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilderImpl;
import com.gartatro.android.common_views.like_counter_avatar.LikeCounterAvatarAdapter;
import com.gartatro.android.common_views.like_counter_avatar.LikeCounterAvatarAdapterImpl;
import com.gartatro.android.content_builders.PostGridContentBuilder;
import com.gartatro.android.content_builders.PostGridContentBuilderImpl;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactoryImpl;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactoryImpl_Factory;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactoryImpl_Factory_Impl;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl;
import com.gartatro.android.notification.NotificationActionObserver;
import com.gartatro.android.notification.NotificationActionObserverImpl_Factory;
import com.gartatro.android.notification.NotificationFactory;
import com.gartatro.android.notification.NotificationFactoryImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonUiComponent implements CommonUiComponent {
  private final CommonUiDependencies commonUiDependencies;

  private final DaggerCommonUiComponent commonUiComponent = this;

  private Provider<NotificationActionObserver> provideNotificationActionObserverProvider;

  private GenericActionDialogFactoryImpl_Factory genericActionDialogFactoryImplProvider;

  private Provider<GenericActionDialogFactoryImpl.Factory> factoryProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that the
   * dependencies are present.
   */
  private DaggerCommonUiComponent(CommonUiDependencies commonUiDependenciesParam) {
    this.commonUiDependencies = commonUiDependenciesParam;
    initialize(commonUiDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new adapter; checkNotNullFromComponent throws if the dependencies return a
   * null Context, so the failure shows up here and not later inside the adapter.
   */
  private LikeCounterAvatarAdapterImpl likeCounterAvatarAdapterImpl() {
    return new LikeCounterAvatarAdapterImpl(Preconditions.checkNotNullFromComponent(commonUiDependencies.getContext()));
  }

  private NotificationFactoryImpl notificationFactoryImpl() {
    return new NotificationFactoryImpl(Preconditions.checkNotNullFromComponent(commonUiDependencies.getContext()));
  }

  private PostTimestampProviderImpl postTimestampProviderImpl() {
    return new PostTimestampProviderImpl(Preconditions.checkNotNullFromComponent(commonUiDependencies.getContext()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CommonUiDependencies commonUiDependenciesParam) {
    // DoubleCheck wraps the factory so that the first get creates the observer and every later
    // call, from any thread, reuses that one instance.
    this.provideNotificationActionObserverProvider = DoubleCheck.provider((Provider) NotificationActionObserverImpl_Factory.create());
    this.genericActionDialogFactoryImplProvider = GenericActionDialogFactoryImpl_Factory.create();
    // The adapter is built once around the plain factory and held by an InstanceFactory.
    // getGenericActionDialogFactory therefore always returns the same object, which in turn makes
    // a new dialog factory for each Context it is given.
    this.factoryProvider = GenericActionDialogFactoryImpl_Factory_Impl.create(genericActionDialogFactoryImplProvider);
  }

  /**
   * Like most getters here, this returns a fresh instance per call, so callers should not expect
   * results to share state.
   */
  @Override
  public MemberThumbnailPanelContentBuilder getMemberThumbnailPanelContentBuilder() {
    return new MemberThumbnailPanelContentBuilderImpl();
  }

  @Override
  public AvatarCommandsFactory getAvatarCommandsFactory() {
    return new AvatarCommandsFactoryImpl();
  }

  @Override
  public CommonCommandsFactory getCommonCommandsFactory() {
    return new CommonCommandsFactoryImpl();
  }

  @Override
  public AvatarCommandsViewBuilder getAvatarCommandsViewBuilder() {
    return new AvatarCommandsViewBuilderImpl();
  }

  @Override
  public CommonPanelCommandsViewBuilder getCommonPanelCommandsViewBuilder() {
    return new CommonPanelCommandsViewBuilderImpl();
  }

  @Override
  public LikeCounterAvatarAdapter getLikeCounterAvatarAdapter() {
    return likeCounterAvatarAdapterImpl();
  }

  @Override
  public NotificationFactory getNotificationFactory() {
    return notificationFactoryImpl();
  }

  @Override
  public NotificationActionObserver getNotificationActionObserver() {
    // Returns the single observer held by the DoubleCheck provider, which creates it on the first
    // request.
    return provideNotificationActionObserverProvider.get();
  }

  @Override
  public PostGridContentBuilder getPostGridContentBuilder() {
    return new PostGridContentBuilderImpl();
  }

  @Override
  public PostTimestampProvider getPostTimestampProvider() {
    return postTimestampProviderImpl();
  }

  @Override
  public GenericActionDialogFactoryImpl.Factory getGenericActionDialogFactory() {
    return factoryProvider.get();
  }

  /**
   * Collects the one required input. build may be called more than once, and each call yields a
   * separate component with its own providers and observer.
   */
  public static final class Builder {
    private CommonUiDependencies commonUiDependencies;

    private Builder() {
    }

    public Builder commonUiDependencies(CommonUiDependencies commonUiDependencies) {
      // Rejects null at once, so a missing value is reported where it was set rather than at
      // build.
      this.commonUiDependencies = Preconditions.checkNotNull(commonUiDependencies);
      return this;
    }

    public CommonUiComponent build() {
      // Throws an IllegalStateException naming CommonUiDependencies if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(commonUiDependencies, CommonUiDependencies.class);
      return new DaggerCommonUiComponent(commonUiDependencies);
    }
  }
}
