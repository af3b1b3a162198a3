/*
 * Closes the host view whenever a location channel result is emitted. Attaching a view starts the
 * subscription to the result monitor and stores it in the inherited disposables container. Each
 * emitted result closes the view, whatever the result holds.
 */
package com.gartatro.android.location_channel.impl.ui.create.presenter

import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultMonitor
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationChannelPresenter
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationChannelView
import javax.inject.Inject

class CreateLocationChannelPresenterImpl @Inject constructor(
    private val locationChannelResultMonitor: LocationChannelResultMonitor
) : GenericPresenterImpl<CreateLocationChannelView>(), CreateLocationChannelPresenter {

    override fun attach(view: CreateLocationChannelView) {
        super.attach(view)
        subscribeToLocationChannelResultMonitor()
    }

    /**
     * The subscription lives in the disposables container, so clearing that container stops the
     * observation.
     */
    private fun subscribeToLocationChannelResultMonitor() {
        locationChannelResultMonitor
            .observeLocationChannelResult()
            .execute(subscriptionContainer = disposables, onNext = ::handleLocationChannelResult)
    }

    /**
     * The result's content is ignored, and the safe call does nothing when no view is set.
     */
    private fun handleLocationChannelResult(locationChannelResult: LocationChannelResult) {
        view?.close()
    }
}
