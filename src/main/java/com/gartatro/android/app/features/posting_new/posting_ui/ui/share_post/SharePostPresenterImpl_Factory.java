/*
 * Supplies SharePostPresenterImpl instances to Dagger from seven providers: the share-post
 * repository, the origin and share post data repositories, the caption-editing and channel-picker
 * carousel delegates, the channel-picker state manager, and the schedulers. The constructor and
 * create() only store the providers, so nothing is fetched until get() runs. get() resolves every
 * provider once, in the order the fields are declared, and passes the results to newInstance().
 * newInstance() calls the presenter constructor with the arguments in that same order, and it can
 * also be called directly when the dependencies are already at hand.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post;

import com.gartatro.android.app.features.posting_new.posting_ui.data.SharePostRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePostPresenterImpl_Factory implements Factory<SharePostPresenterImpl> {
  /**
   * Each provider field is read only inside get(). Whether a provider returns a shared object or a
   * fresh one depends on its binding, which this class does not decide.
   */
  private final Provider<SharePostRepository> sharePostRepositoryProvider;

  private final Provider<OriginPostDataRepository> originPostDataRepositoryProvider;

  private final Provider<SharePostDataRepository> sharePostDataRepositoryProvider;

  private final Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider;

  private final Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider;

  private final Provider<ChannelPickerDataStateManager> channelPickerDataStateManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the seven providers without calling any of them, so constructing the factory creates no
   * dependency.
   */
  public SharePostPresenterImpl_Factory(
      Provider<SharePostRepository> sharePostRepositoryProvider,
      Provider<OriginPostDataRepository> originPostDataRepositoryProvider,
      Provider<SharePostDataRepository> sharePostDataRepositoryProvider,
      Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider,
      Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider,
      Provider<ChannelPickerDataStateManager> channelPickerDataStateManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.sharePostRepositoryProvider = sharePostRepositoryProvider;
    this.originPostDataRepositoryProvider = originPostDataRepositoryProvider;
    this.sharePostDataRepositoryProvider = sharePostDataRepositoryProvider;
    this.editCaptionPresenterDelegateProvider = editCaptionPresenterDelegateProvider;
    this.channelPickerCarouselPresenterDelegateProvider = channelPickerCarouselPresenterDelegateProvider;
    this.channelPickerDataStateManagerProvider = channelPickerDataStateManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SharePostPresenterImpl get() {
    // Every dependency is resolved again on each call, left to right. If one provider throws, the
    // later providers are not called and no presenter is built.
    return newInstance(sharePostRepositoryProvider.get(), originPostDataRepositoryProvider.get(), sharePostDataRepositoryProvider.get(), editCaptionPresenterDelegateProvider.get(), channelPickerCarouselPresenterDelegateProvider.get(), channelPickerDataStateManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static way to get the factory, equivalent to calling the constructor with the same providers.
   */
  public static SharePostPresenterImpl_Factory create(
      Provider<SharePostRepository> sharePostRepositoryProvider,
      Provider<OriginPostDataRepository> originPostDataRepositoryProvider,
      Provider<SharePostDataRepository> sharePostDataRepositoryProvider,
      Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider,
      Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider,
      Provider<ChannelPickerDataStateManager> channelPickerDataStateManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SharePostPresenterImpl_Factory(sharePostRepositoryProvider, originPostDataRepositoryProvider, sharePostDataRepositoryProvider, editCaptionPresenterDelegateProvider, channelPickerCarouselPresenterDelegateProvider, channelPickerDataStateManagerProvider, schedulersProvider);
  }

  /**
   * Builds the presenter from objects that already exist, bypassing the providers. get() uses this
   * same path after resolving each provider.
   */
  public static SharePostPresenterImpl newInstance(SharePostRepository sharePostRepository,
      OriginPostDataRepository originPostDataRepository,
      SharePostDataRepository sharePostDataRepository,
      EditCaptionPresenterDelegate editCaptionPresenterDelegate,
      ChannelPickerCarouselPresenterDelegate channelPickerCarouselPresenterDelegate,
      ChannelPickerDataStateManager channelPickerDataStateManager,
      SchedulersProvider schedulersProvider) {
    return new SharePostPresenterImpl(sharePostRepository, originPostDataRepository, sharePostDataRepository, editCaptionPresenterDelegate, channelPickerCarouselPresenterDelegate, channelPickerDataStateManager, schedulersProvider);
  }
}
