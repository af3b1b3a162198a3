/*
 * Marks a deprecated action as regular or negative.
 */
package com.gartatro.android.common.generic

@Deprecated("Use Command")
enum class ActionType {
    REGULAR,
    NEGATIVE
}
