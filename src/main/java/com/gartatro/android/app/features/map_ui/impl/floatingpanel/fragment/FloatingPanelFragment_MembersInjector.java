/*
 * Fills seven dependency fields of an existing FloatingPanelFragment, because these fields are not
 * passed through a constructor. The constructor and create store one Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes the field directly. The static methods can also be called on their own to
 * set a single field. The fragment must not read any of these fields until injectMembers has run.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.fragment;

import com.gartatro.android.app.features.map_ui.impl.floatingpanel.FloatingPanelActiveChannelViewDelegate;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStoreFactory;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate;
import com.gartatro.video_player.VideoPlayer;
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper;
import com.gartatro.video_player.impl.view.AutoFitTextureView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the seven providers, so one injector can serve any number of fragments.
 * Each injectMembers call reads every provider again.
 */
public final class FloatingPanelFragment_MembersInjector implements MembersInjector<FloatingPanelFragment> {
  /**
   * The key includes the generic argument, so only a binding for VideoPlayer of AutoFitTextureView
   * can satisfy it.
   */
  private final Provider<VideoPlayer<AutoFitTextureView>> videoPlayerProvider;

  private final Provider<NetworkDownloadHelper> networkDownloadHelperProvider;

  private final Provider<FloatingPanelViewStoreFactory> floatingPanelViewStoreFactoryProvider;

  private final Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider;

  private final Provider<GartatroPostFeedItemViewDelegate> postFeedItemViewDelegateProvider;

  private final Provider<GartatroPostFeedItemVisibilityViewDelegate> postFeedItemVisibilityViewDelegateProvider;

  private final Provider<FloatingPanelActiveChannelViewDelegate> floatingPanelActiveChannelViewDelegateProvider;

  /**
   * No provider is called here. Values are requested only when injectMembers runs, so building the
   * injector does not fail because a dependency is missing.
   */
  public FloatingPanelFragment_MembersInjector(
      Provider<VideoPlayer<AutoFitTextureView>> videoPlayerProvider,
      Provider<NetworkDownloadHelper> networkDownloadHelperProvider,
      Provider<FloatingPanelViewStoreFactory> floatingPanelViewStoreFactoryProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<GartatroPostFeedItemViewDelegate> postFeedItemViewDelegateProvider,
      Provider<GartatroPostFeedItemVisibilityViewDelegate> postFeedItemVisibilityViewDelegateProvider,
      Provider<FloatingPanelActiveChannelViewDelegate> floatingPanelActiveChannelViewDelegateProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
    this.networkDownloadHelperProvider = networkDownloadHelperProvider;
    this.floatingPanelViewStoreFactoryProvider = floatingPanelViewStoreFactoryProvider;
    this.gartatroPostFeedItemPresenterDelegateProvider = gartatroPostFeedItemPresenterDelegateProvider;
    this.postFeedItemViewDelegateProvider = postFeedItemViewDelegateProvider;
    this.postFeedItemVisibilityViewDelegateProvider = postFeedItemVisibilityViewDelegateProvider;
    this.floatingPanelActiveChannelViewDelegateProvider = floatingPanelActiveChannelViewDelegateProvider;
  }

  /**
   * Returns the MembersInjector interface type and forwards the seven providers to the constructor
   * in the same order.
   */
  public static MembersInjector<FloatingPanelFragment> create(
      Provider<VideoPlayer<AutoFitTextureView>> videoPlayerProvider,
      Provider<NetworkDownloadHelper> networkDownloadHelperProvider,
      Provider<FloatingPanelViewStoreFactory> floatingPanelViewStoreFactoryProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<GartatroPostFeedItemViewDelegate> postFeedItemViewDelegateProvider,
      Provider<GartatroPostFeedItemVisibilityViewDelegate> postFeedItemVisibilityViewDelegateProvider,
      Provider<FloatingPanelActiveChannelViewDelegate> floatingPanelActiveChannelViewDelegateProvider) {
    return new FloatingPanelFragment_MembersInjector(videoPlayerProvider, networkDownloadHelperProvider, floatingPanelViewStoreFactoryProvider, gartatroPostFeedItemPresenterDelegateProvider, postFeedItemViewDelegateProvider, postFeedItemVisibilityViewDelegateProvider, floatingPanelActiveChannelViewDelegateProvider);
  }

  @Override
  public void injectMembers(FloatingPanelFragment instance) {
    // Fields are set in a fixed order, starting with the video player. If a provider throws
    // partway through, the fields already written stay set and the later ones keep their previous
    // values.
    injectVideoPlayer(instance, videoPlayerProvider.get());
    injectNetworkDownloadHelper(instance, networkDownloadHelperProvider.get());
    injectFloatingPanelViewStoreFactory(instance, floatingPanelViewStoreFactoryProvider.get());
    injectGartatroPostFeedItemPresenterDelegate(instance, gartatroPostFeedItemPresenterDelegateProvider.get());
    injectPostFeedItemViewDelegate(instance, postFeedItemViewDelegateProvider.get());
    injectPostFeedItemVisibilityViewDelegate(instance, postFeedItemVisibilityViewDelegateProvider.get());
    injectFloatingPanelActiveChannelViewDelegate(instance, floatingPanelActiveChannelViewDelegateProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible in this package and
   * must not be final. No null check is made, so a null argument leaves the field null.
   */
  public static void injectVideoPlayer(FloatingPanelFragment instance,
      VideoPlayer<AutoFitTextureView> videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }

  public static void injectNetworkDownloadHelper(FloatingPanelFragment instance,
      NetworkDownloadHelper networkDownloadHelper) {
    instance.networkDownloadHelper = networkDownloadHelper;
  }

  public static void injectFloatingPanelViewStoreFactory(FloatingPanelFragment instance,
      FloatingPanelViewStoreFactory floatingPanelViewStoreFactory) {
    instance.floatingPanelViewStoreFactory = floatingPanelViewStoreFactory;
  }

  public static void injectGartatroPostFeedItemPresenterDelegate(FloatingPanelFragment instance,
      GartatroPostFeedItemPresenterDelegate gartatroPostFeedItemPresenterDelegate) {
    instance.gartatroPostFeedItemPresenterDelegate = gartatroPostFeedItemPresenterDelegate;
  }

  public static void injectPostFeedItemViewDelegate(FloatingPanelFragment instance,
      GartatroPostFeedItemViewDelegate postFeedItemViewDelegate) {
    instance.postFeedItemViewDelegate = postFeedItemViewDelegate;
  }

  public static void injectPostFeedItemVisibilityViewDelegate(FloatingPanelFragment instance,
      GartatroPostFeedItemVisibilityViewDelegate postFeedItemVisibilityViewDelegate) {
    instance.postFeedItemVisibilityViewDelegate = postFeedItemVisibilityViewDelegate;
  }

  /**
   * Like every other inject method here, this overwrites any value already in the field. Calling
   * injectMembers twice therefore replaces all seven references with fresh provider values.
   */
  public static void injectFloatingPanelActiveChannelViewDelegate(FloatingPanelFragment instance,
      FloatingPanelActiveChannelViewDelegate floatingPanelActiveChannelViewDelegate) {
    instance.floatingPanelActiveChannelViewDelegate = floatingPanelActiveChannelViewDelegate;
  }
}
