/*
 * Holds the page size that serves as the key for channel paging.
 */
package com.gartatro.android.app.features.posting_new.repository

data class ChannelsForPostingQuery(
    val limit: Int,
)
