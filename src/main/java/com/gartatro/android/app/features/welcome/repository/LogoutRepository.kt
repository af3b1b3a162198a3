/*
 * Contract for a logout request, exposed as a Single emitting Unit.
 */
package com.gartatro.android.app.features.welcome.repository

import io.reactivex.Single

interface LogoutRepository {
    fun request(): Single<Unit>
}
