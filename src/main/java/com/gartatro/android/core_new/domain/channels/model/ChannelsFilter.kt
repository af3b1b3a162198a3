/*
 * Enumerates the channel kinds the channel filter can select.
 */
package com.gartatro.android.core_new.domain.channels.model

enum class ChannelsFilter {
    ALL,
    SINGLE,
    GROUPS,
    COLLECTIONS,
    LOCATIONS,
    HASHTAGS,
}
