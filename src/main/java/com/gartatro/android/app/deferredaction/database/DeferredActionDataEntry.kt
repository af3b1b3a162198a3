package com.gartatro.android.app.deferredaction.database

/**
 * One stored deferred action. id is a var that defaults to 0, and content is kept as a plain
 * string.
 */
data class DeferredActionDataEntry(
    var id: Int = 0,
    val sourceType: SourceType,
    val content: String,
    val timestamp: Long
)
