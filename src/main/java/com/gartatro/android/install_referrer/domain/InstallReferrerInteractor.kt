/*
 * Reads the follow-me URL and inviter id, each possibly empty, and permanently deletes referrer
 * data.
 */
package com.gartatro.android.install_referrer.domain

import io.reactivex.Completable
import io.reactivex.Maybe

interface InstallReferrerInteractor {
    fun requestFollowMeUrl(): Maybe<String>
    fun requestInvitedById(): Maybe<String>
    fun deletePermanentlyInstallReferrerData(): Completable
}
