/*
 * Shared action identifiers, with opening options the only one defined.
 */
package com.gartatro.android.common

enum class CommonActions {
    OPEN_OPTIONS
}
