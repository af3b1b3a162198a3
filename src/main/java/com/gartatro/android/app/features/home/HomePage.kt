package com.gartatro.android.app.features.home

/**
 * Available home pages.
 */
enum class HomePage {
    /**
     * Reordering these changes each constant's ordinal value.
     */
    STORIES, SPOTLIGHT, CHANNELS
}
