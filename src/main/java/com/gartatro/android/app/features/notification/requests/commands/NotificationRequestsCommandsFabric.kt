/*
 * Abstracts turning a notification command contract into an executable Command.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.commands.base.Command

interface NotificationRequestsCommandsFabric {

    fun create(contract: NotificationCommandsContract): Command<out NotificationCommandsContract>

}
