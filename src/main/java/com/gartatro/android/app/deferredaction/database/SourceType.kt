/*
 * Origin of a stored deferred action: a push notification or a deep link.
 */
package com.gartatro.android.app.deferredaction.database

enum class SourceType {
    PUSH_NOTIFICATION,
    DEEP_LINK
}
