package com.gartatro.android.app.features.collections.domain

/**
 * Limit is the only field, so two default queries compare equal.
 */
data class ChannelsToAddToMultichannelQuery(
    // Same page size as DATA_PAGE_SIZE in ChannelsToAddToMultichannelRepository.kt
    val limit: Int = 15
)
