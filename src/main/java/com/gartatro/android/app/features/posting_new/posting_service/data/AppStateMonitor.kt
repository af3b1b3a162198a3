/*
 * Exposes an RxJava stream of whether the app is in the foreground.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import io.reactivex.Observable

interface AppStateMonitor {

    fun observeIsAppInForeground(): Observable<Boolean>
}
