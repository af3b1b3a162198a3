/*
 * Reasons for refreshing replies, passed to PostCommentsRepository.refreshReplies.
 */
package com.gartatro.android.comments.data

enum class RefreshRepliesReason {
    CREATE, DELETE, REFRESH
}
