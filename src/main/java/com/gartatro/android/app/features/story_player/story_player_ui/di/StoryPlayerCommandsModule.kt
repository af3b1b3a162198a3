/*
 * Binds each moment command interface to its implementation class for the Dagger graph of
 * StoryPlayerUiComponent, which lists this module. The bindings fall into two groups. The first is
 * builders that set commands for a personal or foreign moment, either alone or in a group. The
 * second is view builders and factories for personal, foreign and complaint commands. Dagger keys
 * each @Binds method by its parameter and return types, so the method names have no effect on what
 * is injected. None of these bindings carries a scope annotation.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.di

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactory
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilderImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactory
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilderImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactory
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilderImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilderImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupCommandsBuilderImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilderImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupCommandsBuilderImpl

import dagger.Binds
import dagger.Module

@Module
interface StoryPlayerCommandsModule {

    //BUILDERS FOR SETTING COMMANDS
    @Binds
    fun providePersonalMomentCommandsBuilder(impl: PersonalMomentCommandsBuilderImpl): PersonalMomentCommandsBuilder

    /**
     * Binds the builder for a personal moment shown inside a group, separate from the plain
     * personal builder above.
     */
    @Binds
    fun providePersonalMomentInGroupCommandsBuilder(impl: PersonalMomentInGroupCommandsBuilderImpl): PersonalMomentInGroupCommandsBuilder

    /**
     * Despite the name, this binds the plain ForeignMomentCommandsBuilder. StoryPlayerUiComponent
     * exposes it to API users as foreignMomentCommandsBuilder.
     */
    @Binds
    fun provideForeignInForeignProfileCommandsBuilder(impl: ForeignMomentCommandsBuilderImpl): ForeignMomentCommandsBuilder

    /**
     * Binds the builder for a foreign moment shown inside a group.
     */
    @Binds
    fun provideForeignMomentInForeignGroupCommandsBuilder(impl: ForeignMomentInGroupCommandsBuilderImpl): ForeignMomentInGroupCommandsBuilder


    //Commands for story player view
    @Binds
    fun providePersonalMomentCommandsViewBuilder(impl: PersonalMomentCommandsViewBuilderImpl): PersonalMomentCommandsViewBuilder

    /**
     * Personal-moment command factory. Because the binding is unscoped, a new instance is supplied
     * per request unless PersonalMomentCommandsFactoryImpl itself declares a scope.
     */
    @Binds
    fun providePersonalMomentCommandsFactory(impl: PersonalMomentCommandsFactoryImpl): PersonalMomentCommandsFactory


    /**
     * The name mentions a group, but the bound types are the plain
     * ForeignMomentCommandsViewBuilder and its Impl. Only the types decide what gets injected.
     */
    @Binds
    fun provideForeignMomentInForeignGroupCommandsViewBuilder(impl: ForeignMomentCommandsViewBuilderImpl): ForeignMomentCommandsViewBuilder

    /**
     * Likewise, this binds the plain ForeignMomentCommandsFactory, whatever the method name says.
     */
    @Binds
    fun provideForeignMomentInForeignGroupCommandsFactory(impl: ForeignMomentCommandsFactoryImpl): ForeignMomentCommandsFactory

    /**
     * Complaint view builder, exposed through StoryPlayerUiApi as
     * complaintMomentCommandsViewBuilder.
     */
    @Binds
    fun provideComplaintMomentCommandsViewBuilder(impl: ComplaintMomentCommandsViewBuilderImpl): ComplaintMomentCommandsViewBuilder

    /**
     * Complaint command factory, available for injection into classes built by this component.
     */
    @Binds
    fun provideComplaintMomentCommandsFactory(impl: ComplaintMomentCommandsFactoryImpl): ComplaintMomentCommandsFactory

}
