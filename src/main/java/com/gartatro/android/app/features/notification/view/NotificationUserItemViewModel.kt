/*
 * Holds one notification row's channel views, description and date. Equality and hashing use only
 * the channel keys (in list order), the description's toString text and the date, so other fields
 * of the channel views never affect a match.
 */
package com.gartatro.android.app.features.notification.view

import com.gartatro.android.app.features.notification.domain.NotificationChannelLocalView
import java.util.Date
import java.util.Objects

data class NotificationUserItemViewModel(
    val userView: List<NotificationChannelLocalView>,
    val description: NotificationDescriptionModel,
    val date: Date,
) {

    override fun equals(other: Any?): Boolean {
        return if (other is NotificationUserItemViewModel) {
            userView.map { it.channelKey } == other.userView.map { it.channelKey } &&
                description.toString() == other.description.toString() &&
                date == other.date
        } else false
    }

    /**
     * Hashes the same three derived values that equals compares, so items that are equal always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(userView.map { it.channelKey }, description.toString(), date)
    }
}
