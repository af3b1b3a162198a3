/*
 * Supplies a ChannelPickerDataStateManager to Dagger by fetching a channels repository, a posting
 * data repository and a resettable registry from three held providers and handing them to
 * DataHolderModule.Companion. The static provideChannelPickerDataStateManager does the actual
 * build, and get() routes through it as well, so the null check runs on both paths.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di;

import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager;
import com.gartatro.android.common.resettable.ResettableRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataHolderModule_Companion_ProvideChannelPickerDataStateManagerFactory implements Factory<ChannelPickerDataStateManager> {
  private final Provider<ChannelsForPostingRepository> channelsForPostingRepositoryProvider;

  private final Provider<PostingDataRepository> postingDataRepositoryProvider;

  private final Provider<ResettableRegistry> resettableRegistryProvider;

  public DataHolderModule_Companion_ProvideChannelPickerDataStateManagerFactory(
      Provider<ChannelsForPostingRepository> channelsForPostingRepositoryProvider,
      Provider<PostingDataRepository> postingDataRepositoryProvider,
      Provider<ResettableRegistry> resettableRegistryProvider) {
    this.channelsForPostingRepositoryProvider = channelsForPostingRepositoryProvider;
    this.postingDataRepositoryProvider = postingDataRepositoryProvider;
    this.resettableRegistryProvider = resettableRegistryProvider;
  }

  @Override
  public ChannelPickerDataStateManager get() {
    // The three providers are read left to right in Java argument order, each once per get() call,
    // and nothing is kept between calls.
    return provideChannelPickerDataStateManager(channelsForPostingRepositoryProvider.get(), postingDataRepositoryProvider.get(), resettableRegistryProvider.get());
  }

  public static DataHolderModule_Companion_ProvideChannelPickerDataStateManagerFactory create(
      Provider<ChannelsForPostingRepository> channelsForPostingRepositoryProvider,
      Provider<PostingDataRepository> postingDataRepositoryProvider,
      Provider<ResettableRegistry> resettableRegistryProvider) {
    return new DataHolderModule_Companion_ProvideChannelPickerDataStateManagerFactory(channelsForPostingRepositoryProvider, postingDataRepositoryProvider, resettableRegistryProvider);
  }

  /**
   * Can be called without a factory instance, taking dependencies that are already resolved rather
   * than providers.
   */
  public static ChannelPickerDataStateManager provideChannelPickerDataStateManager(
      ChannelsForPostingRepository channelsForPostingRepository,
      PostingDataRepository postingDataRepository, ResettableRegistry resettableRegistry) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager fails here instead of surfacing later inside the channel picker.
    return Preconditions.checkNotNullFromProvides(DataHolderModule.Companion.provideChannelPickerDataStateManager(channelsForPostingRepository, postingDataRepository, resettableRegistry));
  }
}
