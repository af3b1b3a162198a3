/*
 * Picks the NotificationActionRepository that handles a given GenericAction; every returned
 * repository uses the same query type.
 */
package com.gartatro.android.app.features.notification.domain

import com.gartatro.android.common.generic.GenericAction

interface NotificationActionRepositoryFactory<Query> {
    fun repositoryFor(genericAction: GenericAction<*>): NotificationActionRepository<Query>
}
