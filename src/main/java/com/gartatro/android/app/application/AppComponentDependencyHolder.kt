/*
 * Builds the application component's dependencies from twelve module APIs. Constructing the holder
 * calls get() on each API's component holder and passes the results to the DependencyHolder12
 * superclass. The caller-supplied block is typed to take a BaseDependencyHolder plus those same
 * twelve APIs and to return AppComponentDependencies. The block's parameter order, the
 * superclass's type arguments and the order of the get() calls all line up one to one, so a module
 * added or removed here must change all three together.
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.app.di.AppComponentDependencies
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.network.di.NetworkApi
import com.gartatro.android.app.network.di.NetworkComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder12
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.install_referrer.InstallReferrerApi
import com.gartatro.android.install_referrer.InstallReferrerComponentHolder
import com.gartatro.gartatro_config.di.GartatroConfigApi
import com.gartatro.gartatro_config.di.GartatroConfigComponentHolder

/**
 * The twelve get() calls run in the listed order each time an instance is constructed, so every
 * component holder must be able to produce its API at that moment, and an exception from any of
 * them aborts construction. Because the twelve API types are all distinct, an argument put in the
 * wrong slot fails to compile instead of wiring the wrong module.
 */
internal class AppComponentDependencyHolder(
  block: (
    baseDependencyHolder: BaseDependencyHolder<AppComponentDependencies>,
    commonUiApi: CommonUiApi,
    analyticsApi: AnalyticsApi,
    coreApi: CoreApi,
    mediaPickerApi: MediaPickerApi,
    postingServiceApi: PostingServiceApi,
    gartatroConfigApi: GartatroConfigApi,
    storyPlayerSourceApi: StoryPlayerSourceApi,
    installReferrerApi: InstallReferrerApi,
    storyPlayerUiApi: StoryPlayerUiApi,
    postingUiApi: PostingUiApi,
    commonUtilsApi: CommonUtilsApi,
    networkApi: NetworkApi
  ) -> AppComponentDependencies
) : DependencyHolder12<
  AppComponentDependencies,
  CommonUiApi,
  AnalyticsApi,
  CoreApi,
  MediaPickerApi,
  PostingServiceApi,
  GartatroConfigApi,
  StoryPlayerSourceApi,
  InstallReferrerApi,
  StoryPlayerUiApi,
  PostingUiApi,
  CommonUtilsApi,
  NetworkApi>(
  CommonUiComponentHolder.get(),
  AnalyticsComponentHolder.get(),
  CoreComponentHolder.get(),
  MediaPickerComponentHolder.get(),
  PostingServiceComponentHolder.get(),
  GartatroConfigComponentHolder.get(),
  StoryPlayerSourceComponentHolder.get(),
  InstallReferrerComponentHolder.get(),
  StoryPlayerUiComponentHolder.get(),
  PostingUiComponentHolder.get(),
  CommonUtilsComponentHolder.get(),
  NetworkComponentHolder.get()
) {

  /**
   * Re-exposes the constructor's block under the superclass's block property. The lambda is stored
   * as given, neither wrapped nor called, and nothing in this class invokes it.
   */
  override val block: (
    BaseDependencyHolder<AppComponentDependencies>,
    CommonUiApi,
    AnalyticsApi,
    CoreApi,
    MediaPickerApi,
    PostingServiceApi,
    GartatroConfigApi,
    StoryPlayerSourceApi,
    InstallReferrerApi,
    StoryPlayerUiApi,
    PostingUiApi,
    CommonUtilsApi,
    NetworkApi
  ) -> AppComponentDependencies = block

}
