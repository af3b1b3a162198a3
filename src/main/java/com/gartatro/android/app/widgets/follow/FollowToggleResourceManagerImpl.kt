/*
 * Reads each toggle label from Android string resources on every call, so the text matches the
 * configuration the given Resources reflects.
 */
package com.gartatro.android.app.widgets.follow

import android.content.res.Resources

import com.gartatro.android.app.R

class FollowToggleResourceManagerImpl(
    private val resources: Resources
) : FollowToggleResourceManager {
    /**
     * Used for a private channel that is not yet followed, while a public channel gets the plain
     * follow label.
     */
    override fun getActionFollowRequest() =
        resources.getString(R.string.general_action_follow_request)

    override fun getActionFollowAdd() =
        resources.getString(R.string.general_action_follow)

    override fun getActionFollowRemove() =
        resources.getString(R.string.general_action_following)

    override fun getActionFollowRequestCancelled() =
        resources.getString(R.string.general_action_follow_request_cancel)
}
