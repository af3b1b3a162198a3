/*
 * Read side of the mediator: a stream of selected home pages.
 */
package com.gartatro.android.app.features.home.common

import com.gartatro.android.app.features.home.HomePage
import io.reactivex.Observable

interface HomeFragmentsMonitor {
    fun observeSelectedPage(): Observable<HomePage>
}
