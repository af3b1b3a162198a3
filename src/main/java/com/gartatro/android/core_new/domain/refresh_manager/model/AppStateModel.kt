package com.gartatro.android.core_new.domain.refresh_manager.model

/**
 * Represents application state: foreground or background
 */
enum class AppStateModel {
    /**
     * Only two states are tracked, so each value is the opposite of the other.
     */
    FOREGROUND,
    BACKGROUND
}
