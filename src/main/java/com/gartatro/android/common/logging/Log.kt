package com.gartatro.android.common.logging

const val DEBUG_LOG_ENABLED = false   // this enables logging IN addition to release logging

/**
 * Always runs, whatever DEBUG_LOG_ENABLED says.
 */
inline fun releaseLog(block: LogWrapper.() -> Unit) {
    LogWrapper.block()
}

inline fun debugLog(block: LogWrapper.() -> Unit) {
    // With a constant false the block never runs.
    if (DEBUG_LOG_ENABLED) {
        LogWrapper.block()
    }
}
