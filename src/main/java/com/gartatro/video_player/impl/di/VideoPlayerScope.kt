/*
 * Declares a custom scope: bindings annotated with it live once per VideoPlayerComponent instance.
 */
package com.gartatro.video_player.impl.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VideoPlayerScope
