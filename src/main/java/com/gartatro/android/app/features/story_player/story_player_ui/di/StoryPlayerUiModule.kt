/*
 * Binds the story player's interactor, gesture handler and launcher interfaces to their
 * implementations for StoryPlayerUiComponent.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.di

import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractorImpl
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncherImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures.StoryPlayerGestureHandler
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures.StoryPlayerGestureHandlerImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface StoryPlayerUiModule {

    @Binds
    @Singleton
    fun provideStoryPlayerUiInteractor(impl: StoryPlayerUiInteractorImpl): StoryPlayerUiInteractor

    /**
     * Unlike the interactor, this binding and the launcher binding below carry no scope.
     */
    @Binds
    fun provideStoryPlayerGestureHandler(impl: StoryPlayerGestureHandlerImpl): StoryPlayerGestureHandler

    @Binds
    fun provideStoryPlayerLauncher(impl: StoryPlayerLauncherImpl): StoryPlayerLauncher
}
