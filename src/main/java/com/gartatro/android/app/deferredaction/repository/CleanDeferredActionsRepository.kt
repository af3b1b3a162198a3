/*
 * Declares how stored deferred actions are cleared, reporting only completion or error.
 */
package com.gartatro.android.app.deferredaction.repository

import io.reactivex.Completable

interface CleanDeferredActionsRepository {
    fun cleanDeferredActions() : Completable
}
