/*
 * Binds the reducer, remote mediator, local mediator and state manager behind the
 * users-related-to-post list to their Impl classes, so code that depends on those interfaces
 * receives the concrete ones. None of the bindings is scoped, so the Impl classes decide whether
 * two injection sites share an instance.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataLocalMediator
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataLocalMediatorImpl
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataReducer
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataReducerImpl
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataRemoteMediator
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataRemoteMediatorImpl
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataStateManager
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataStateManagerImpl

import dagger.Binds
import dagger.Module

@Module
interface UsersRelatedToPostModule {
    @Binds
    fun provideUsersRelatedToPostDataReducer(
        impl: UsersRelatedToPostDataReducerImpl
    ): UsersRelatedToPostDataReducer

    @Binds
    fun provideUsersRelatedToPostDataRemoteMediator(
        impl: UsersRelatedToPostDataRemoteMediatorImpl
    ): UsersRelatedToPostDataRemoteMediator

    /**
     * The local and remote mediators are separate bindings, so each can be injected on its own.
     */
    @Binds
    fun provideUsersRelatedToPostDataLocalMediator(
        impl: UsersRelatedToPostDataLocalMediatorImpl
    ): UsersRelatedToPostDataLocalMediator

    @Binds
    fun provideUsersRelatedToPostDataStateManager(
        impl: UsersRelatedToPostDataStateManagerImpl
    ): UsersRelatedToPostDataStateManager
}
