/*
 * Narrows NotificationActionRepository to a group key plus a list of users for join-request
 * acceptance.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationActionRepository

interface AcceptUserGroupJoinRequestRepository : NotificationActionRepository<UserGroupJoinRequestRepositoryQuery>
