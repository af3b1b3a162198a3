/*
 * Identifies a multichannel by its key, with a page limit that defaults to 30.
 */
package com.gartatro.android.app.features.collections.domain

data class ChannelsInMultichannelQuery(
    val multichannelKey: String,
    val limit:                 Int = 30
)
