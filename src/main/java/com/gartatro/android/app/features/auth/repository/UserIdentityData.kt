package com.gartatro.android.app.features.auth.repository

/**
 * Data about the user owning a specified identity
 */
data class UserIdentityData(
        val isBanned: Boolean = false,
        val isDeactivated: Boolean = false,
        val isDeleted: Boolean = false,
        val isNotUnique: Boolean = false
)
