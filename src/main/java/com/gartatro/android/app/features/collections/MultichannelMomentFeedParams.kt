/*
 * Names a moment feed by multichannel key and user key; data class equality compares both.
 */
package com.gartatro.android.app.features.collections

data class MultichannelMomentFeedParams(
    val multichannelKey: String,
    val userKey: String
)
