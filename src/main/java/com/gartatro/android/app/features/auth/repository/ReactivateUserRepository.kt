package com.gartatro.android.app.features.auth.repository

import io.reactivex.Single

/**
 * Success carries only Unit; any failure arrives as an error.
 */
interface ReactivateUserRepository {

    /**
     * Activate user if user account was deactivated by [activationCode].
     *
     * @return Either nothing or error
     */
    fun activate(activationCode: String): Single<Unit>
}
