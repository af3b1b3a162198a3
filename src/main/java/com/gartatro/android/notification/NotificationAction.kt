/*
 * Models notification actions; each posting action, retry or cancel, carries the id of the post it
 * targets.
 */
package com.gartatro.android.notification

sealed class NotificationAction {
    sealed class Posting(): NotificationAction() {
        abstract val postId: String

        data class PostingRetry(override val postId: String): Posting()
        data class PostingCancel(override val postId: String): Posting()
    }
}
