/*
 * Reads the notification phrase strings from the application context's resources. Every value is
 * read once, when the provider is constructed, and kept in a val. Strings therefore keep the
 * configuration that was active at construction, and a later locale change does not reach them.
 * The mapper adds the spacing around these phrases itself.
 */
package com.gartatro.android.app.features.notification.requests

import android.content.res.Resources
import com.gartatro.android.app.R
import com.gartatro.android.common.contextprovider.AppContextProvider
import javax.inject.Inject

class NotificationRequestsResourceProviderImpl @Inject constructor(
    appContextProvider: AppContextProvider
) : NotificationRequestsResourceProvider {

    private val resources: Resources = appContextProvider.appContext.resources

    override val elementOthers: String = resources.getString(
        R.string.main_notifications_message_element_others
    )

    override val elementAnd: String = resources.getString(
        R.string.main_notifications_message_element_and
    )

    override val hasRequestedFollowingYou: String = resources.getString(
        R.string.main_notifications_message_element_requested_following
    )

    override val hasInvitedYouToTheGroup: String = resources.getString(
        R.string.main_notifications_message_element_invited_to_group
    )

    override val hasRequestYouToJoinToTheGroup: String = resources.getString(
        R.string.main_notifications_message_element_requested_to_join_to_group
    )
}
