/*
 * Starts the screens that create or edit a location channel and turns their outcome into a Single
 * result. Each controller asks the activity navigator for an activity, launches the UI there, then
 * waits for the first result emitted by the shared result monitor. When that result is Done, the
 * matching handler publishes a Create or Update event on the channels bus. If runOnActivityFor
 * yields null, the Single fails with IllegalStateException instead.
 */
package com.gartatro.android.location_channel.impl

import androidx.fragment.app.FragmentActivity
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel
import com.gartatro.android.location_channel.CreateLocationChannelConfig
import com.gartatro.android.location_channel.CreateLocationChannelConfigSetter
import com.gartatro.android.location_channel.LocationChannelCreateController
import com.gartatro.android.location_channel.LocationChannelEditController
import com.gartatro.android.location_channel.LocationChannelProcessor
import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultMonitor
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationChannelActivity
import com.gartatro.android.location_channel.impl.ui.edit.view.EditLocationLocationNameDialog
import com.gartatro.android.navigation.ActivityNavigator
import io.reactivex.Single
import javax.inject.Inject

class LocationChannelProcessorImpl @Inject constructor(
        private val locationChannelResultMonitor: LocationChannelResultMonitor,
        private val locationChannelConfigSetter: CreateLocationChannelConfigSetter,
        private val channelsUpdateBus: ChannelsUpdateBus,
        private val activityNavigator: ActivityNavigator
) : LocationChannelProcessor {


    override fun createLocationChannelCreateController(): LocationChannelCreateController
            = object : LocationChannelCreateController {

        // Bounds may be null and are passed into the config unchanged.
        override fun startLocationChannelCreator(
                bounds: LatLngBounds?): Single<LocationChannelResult>
                = activityNavigator.runOnActivityFor { activity ->

            locationChannelConfigSetter.setConfig(CreateLocationChannelConfig(bounds))
            CreateLocationChannelActivity.start(activity)

            // firstOrError keeps only the first result and errors if the stream completes empty.
            // doOnSuccess publishes the bus event before subscribers receive the result.
            locationChannelResultMonitor.observeLocationChannelResult()
                    .firstOrError()
                    .doOnSuccess(::handleLocationChannelResultCreate)

        } ?: Single.error(IllegalStateException("Looks like application in background! "))
    }

    override fun createLocationChannelEditController(): LocationChannelEditController
            = object : LocationChannelEditController {

        // Opens a rename dialog seeded with the channel's current key and name.
        override fun startLocationChannelEditor(channel: LocationChannelView)
                : Single<LocationChannelResult>
                = activityNavigator.runOnActivityFor { activity: FragmentActivity ->

            EditLocationLocationNameDialog(activity, channel.key, channel.name).open()


            // As with creation, only the first result counts, and a Done result triggers an Update
            // event.
            locationChannelResultMonitor.observeLocationChannelResult()
                    .firstOrError()
                    .doOnSuccess(::handleLocationChannelResultUpdate)
        } ?: Single.error(IllegalStateException("Looks like application in background! "))

    }




    private fun handleLocationChannelResultCreate(
            locationChannelResult: LocationChannelResult
    ) {

        // Any result other than Done publishes nothing, yet it still reaches the caller.
        if(locationChannelResult !is LocationChannelResult.Done) return

        channelsUpdateBus.publishChannelUpdate(
                ChannelUpdateModel.Create(channelKey = locationChannelResult.locationChannelKey)
        )

    }


    private fun handleLocationChannelResultUpdate(
            locationChannelResult: LocationChannelResult
    ) {

        // Same filter as for creation, but publishes Update so listeners treat the key as an
        // existing channel.
        if(locationChannelResult !is LocationChannelResult.Done) return

        channelsUpdateBus.publishChannelUpdate(
                ChannelUpdateModel.Update(channelKey = locationChannelResult.locationChannelKey)
        )

    }

}
