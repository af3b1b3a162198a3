/*
 * Chooses the background that toast() applies; REGULAR is the default.
 */
package com.gartatro.android.common.extensions

enum class ToastType {
    REGULAR,
    ERROR
}
