/*
 * Adapts the constructor of `GartatroApplicationMobileDependencies` to a 13-argument function
 * type, so that code expecting a `Function13` can build the app dependencies. The factory keeps
 * the application object and passes it to every instance it creates, while the holder and feature
 * APIs arrive as arguments to `invoke`. Each call returns a new dependencies object.
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiApi
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.app.di.AppComponentDependencies
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.network.di.NetworkApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.install_referrer.InstallReferrerApi
import com.gartatro.gartatro_config.di.GartatroConfigApi

/**
 * The order of the type arguments fixes the order in which callers must pass positional arguments
 * to `invoke`. The last type argument, `AppComponentDependencies`, is the return type.
 */
internal class GartatroApplicationMobileDependenciesFactory(
    private val mobile: GartatroApplicationMobile
) : Function13<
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
        NetworkApi,
        AppComponentDependencies> {

    /**
     * `storyPlayerSourceApi` comes before `installReferrerApi` here, but the order is reversed in
     * the constructor.
     */
    override fun invoke(
        holder: BaseDependencyHolder<AppComponentDependencies>,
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
    ): AppComponentDependencies {
        // Named arguments map each parameter to the constructor by name, so the differing order
        // cannot swap the two APIs.
        return GartatroApplicationMobileDependencies(
            holder = holder,
            mobile = mobile,
            commonUiApi = commonUiApi,
            analyticsApi = analyticsApi,
            coreApi = coreApi,
            mediaPickerApi = mediaPickerApi,
            postingServiceApi = postingServiceApi,
            gartatroConfigApi = gartatroConfigApi,
            installReferrerApi = installReferrerApi,
            storyPlayerSourceApi = storyPlayerSourceApi,
            storyPlayerUiApi = storyPlayerUiApi,
            postingUiApi = postingUiApi,
            commonUtilsApi = commonUtilsApi,
            networkApi = networkApi
        )
    }
}
