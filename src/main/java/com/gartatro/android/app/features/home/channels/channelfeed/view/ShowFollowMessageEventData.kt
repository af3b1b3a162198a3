/*
 * Follow-message event carrying the text, its tap action, and a Gravity value for placement.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common.ViewEventContext

data class ShowFollowMessageEventData(
    val message: String,
    val action: () -> Unit,
    val gravity: Int
) : ViewEventContext
