package com.gartatro.android.core_new.domain.refresh_manager.model

/**
 * Represents specific events that affect refresh policy
 */
sealed class RefreshEventModel {
    /**
     * An object with no data, so every emission is the same instance.
     */
    object RefreshOnAppStateChanged : RefreshEventModel()
}
