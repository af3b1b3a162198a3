/*
 * Dagger module that binds two action repository delegate interfaces to their implementations with
 * @Binds. Injection sites that ask for a delegate interface receive the matching Impl. These
 * bindings are unscoped, so instance reuse depends on each Impl's own scope, if any.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActionRepositoryDelegate
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActionRepositoryDelegateImpl
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionRepositoryDelegate
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionRepositoryDelegateImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ActionDelegatesModule {
    @Binds
    fun provideBlockedUsersActionRepositoryDelegateImpl(impl: BlockedUsersActionRepositoryDelegateImpl): BlockedUsersActionRepositoryDelegate

    /**
     * Dagger matches this binding by its return type, GroupMembersActionRepositoryDelegate, not by
     * the method name.
     */
    @Binds
    fun provideGroupMembersActionDelegate(impl: GroupMembersActionRepositoryDelegateImpl): GroupMembersActionRepositoryDelegate
}
