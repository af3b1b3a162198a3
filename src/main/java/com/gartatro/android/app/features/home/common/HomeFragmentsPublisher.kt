/*
 * Write side of the mediator: reports that a home page was selected.
 */
package com.gartatro.android.app.features.home.common

import com.gartatro.android.app.features.home.HomePage

interface HomeFragmentsPublisher {
    fun notifyOnPageSelected(page: HomePage)
}
