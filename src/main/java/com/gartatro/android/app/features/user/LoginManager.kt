package com.gartatro.android.app.features.user

import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1

import io.reactivex.Completable

/**
 * Notifies about registration, login, logout and account deletion events
 */
interface LoginManager {
    /**
     * Registration and login carry the user's profile data. Logout and account deletion take no
     * arguments.
     */
    fun onRegister(userData: PersonalProfileDataV1): Completable
    fun onUserLogin(userData: PersonalProfileDataV1): Completable
    fun onUserLogout(): Completable
    fun onAccountDeleted(): Completable
}
