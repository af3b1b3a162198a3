/*
 * Defines the Dagger component for the story player UI. It joins StoryPlayerUiModule and
 * StoryPlayerCommandsModule with the external StoryPlayerUiDependencies. It implements
 * StoryPlayerUiApi by exposing four command builders bound in the commands module. The activity
 * and five fragments receive their fields through the inject methods, while the presenter
 * factories and the dialog factory are reachable as properties. initAndGet hands in the
 * dependencies and returns a newly built graph.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.di

import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiDependencies
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerPresenterImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryPresenterImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentPresenterImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupPresenterImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentPresenterImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupPresenterImpl
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        StoryPlayerUiModule::class,
        StoryPlayerCommandsModule::class
    ],
    dependencies = [
        StoryPlayerUiDependencies::class
    ]
)
interface StoryPlayerUiComponent : StoryPlayerUiApi {

    /**
     * Provision properties. Dagger generates getters that obtain each type from the graph on every
     * read, building a new one unless the type is scoped.
     */
    val storyPlayerPresenterFactory: StoryPlayerPresenterImpl.Factory
    val channelStoryPresenterFactory: ChannelStoryPresenterImpl.Factory
    val personalMomentPresenterFactory: PersonalMomentPresenterImpl.Factory
    val personalMomentInGroupPresenterFactory: PersonalMomentInGroupPresenterImpl.Factory
    val foreignMomentPresenterFactory: ForeignMomentPresenterImpl.Factory
    val foreignMomentInGroupPresenterFactory: ForeignMomentInGroupPresenterImpl.Factory
    val genericActionDialogFactoryFactory: GenericActionDialogFactory.Factory

    override val commandBuilder: PersonalMomentCommandsBuilder
    override val foreignMomentCommandsBuilder: ForeignMomentCommandsBuilder
    override val optionsBuilder: PersonalMomentCommandsViewBuilder
    override val complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder


    fun inject(activity: StoryPlayerActivity)

    fun inject(fragment: ChannelStoryFragment)

    fun inject(fragment: PersonalMomentFragment)

    fun inject(fragment: PersonalMomentInGroupFragment)

    fun inject(fragment: ForeignMomentFragment)

    fun inject(fragment: ForeignMomentInGroupFragment)

    companion object {
        fun initAndGet(storyPlayerUiDependencies: StoryPlayerUiDependencies): StoryPlayerUiComponent {
            // Locks on the interface's Class object while the builder runs. The return inside the
            // inline synchronized block returns from initAndGet directly. Nothing is cached here,
            // so each call yields a new graph with its own singletons, including a separate
            // interactor and its current-moment state.
            return synchronized(StoryPlayerUiComponent::class.java) {
                return DaggerStoryPlayerUiComponent.builder()
                    .storyPlayerUiDependencies(storyPlayerUiDependencies)
                    .build()
            }
        }
    }

}
