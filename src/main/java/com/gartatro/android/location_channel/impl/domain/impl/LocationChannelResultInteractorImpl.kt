/*
 * Relays location channel results from the publisher to observers through one hot PublishSubject
 * and delivers them on the Android main thread. Because the class is a singleton, both result
 * interfaces share it.
 */
package com.gartatro.android.location_channel.impl.domain.impl

import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationChannelResultInteractorImpl @Inject constructor() : LocationChannelResultInteractor {

    /**
     * Nothing is buffered, so a result published while no one is subscribed is lost.
     */
    private val selection = PublishSubject.create<LocationChannelResult>()

    override fun publishLocationChannelResult(locationChannelResult: LocationChannelResult) {
        selection.onNext(locationChannelResult)
    }

    override fun observeLocationChannelResult(): Observable<LocationChannelResult> {
        // observeOn makes subscribers receive results on the main thread, whichever thread
        // published them.
        return selection.observeOn(AndroidSchedulers.mainThread())
    }
}
