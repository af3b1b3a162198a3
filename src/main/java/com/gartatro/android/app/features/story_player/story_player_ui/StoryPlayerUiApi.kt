/*
 * Public surface of the story player UI feature, served through StoryPlayerUiComponentHolder.get:
 * a launcher, builders for personal and complaint command views, builders for personal and foreign
 * moment commands, and a UI interactor.
 */
package com.gartatro.android.app.features.story_player.story_player_ui

import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.common.componentholder.LazyFeatureAPI

/**
 * It extends LazyFeatureAPI so the lazy component holder can return it as the feature's API type.
 */
interface StoryPlayerUiApi : LazyFeatureAPI {
    val storyPlayerLauncher: StoryPlayerLauncher

    /**
     * Despite its general name, this is typed as the personal moment commands view builder.
     */
    val optionsBuilder: PersonalMomentCommandsViewBuilder

    val complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder

    val commandBuilder: PersonalMomentCommandsBuilder

    val foreignMomentCommandsBuilder: ForeignMomentCommandsBuilder

    val storyPlayerUiInteractor: StoryPlayerUiInteractor
}
