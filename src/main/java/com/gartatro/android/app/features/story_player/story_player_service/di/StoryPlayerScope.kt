/*
 * Dagger scope annotation. Bindings marked with it keep one instance per component carrying the
 * same scope.
 */
package com.gartatro.android.app.features.story_player.story_player_service.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StoryPlayerScope
