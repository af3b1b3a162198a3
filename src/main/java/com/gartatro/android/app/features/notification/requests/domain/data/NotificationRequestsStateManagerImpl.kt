/*
 * Provides the state manager by reusing DefaultDataStateListManagerImpl for InvitationLocalView
 * lists.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.data_pager.impl.DefaultDataStateListManagerImpl

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope lets every injection site within the component share one state instance.
 */
@Singleton
class NotificationRequestsStateManagerImpl @Inject constructor() :
    DefaultDataStateListManagerImpl<InvitationLocalView>(),
    NotificationRequestsStateManager
