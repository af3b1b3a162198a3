/*
 * Persisted install referrer state, with a permanent-unavailability flag and clearAll to wipe it.
 */
package com.gartatro.android.install_referrer.data

interface InstallReferrerPreferencesRepository {

    var followMeUrl: String?

    var invitedById: String?

    var referrerId: String?

    var referrerIsPermanentlyNotAvailable: Boolean

    fun clearAll()
}
