/*
 * Declares the story player UI's dependency holder. It passes the get() result of each of five
 * component holders to DependencyHolder5 and keeps the block that turns those APIs into
 * StoryPlayerUiDependencies. The order must agree in three places: the type arguments, the get()
 * calls and the block's parameters after the holder itself all list service, source, video player,
 * common UI and common utils in the same sequence.
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceApi
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder5
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder

/**
 * The five get() calls are superclass constructor arguments, so they run when this holder is
 * constructed, not when the block is invoked.
 */
class StoryPlayerUiDependencyHolder(
    override val block: (
        BaseDependencyHolder<StoryPlayerUiDependencies>,
        StoryPlayerServiceApi,
        StoryPlayerSourceApi,
        VideoPlayerApi,
        CommonUiApi,
        CommonUtilsApi
    ) -> StoryPlayerUiDependencies
) : DependencyHolder5<
    StoryPlayerUiDependencies,
    StoryPlayerServiceApi,
    StoryPlayerSourceApi,
    VideoPlayerApi,
    CommonUiApi,
    CommonUtilsApi
    >(
    StoryPlayerServiceComponentHolder.get(),
    StoryPlayerSourceComponentHolder.get(),
    VideoPlayerComponentHolder.get(),
    CommonUiComponentHolder.get(),
    CommonUtilsComponentHolder.get()
)
