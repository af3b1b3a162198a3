/*
 * Binds the tag click use case interface to TagClickUseCaseImpl, so callers inject it by
 * interface.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.app.features.tags.TagClickUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface UseCaseDelegatesModule {
    @Binds
    fun provideTagClickUseCase(impl: TagClickUseCaseImpl): TagClickUseCase
}
