/*
 * Relays bounds updates from publishers to observers through one hot PublishSubject and delivers
 * them on the Android main thread. Because the class is a singleton, both bounds interfaces share
 * this same channel.
 */
package com.gartatro.android.location_channel.impl.domain.impl

import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsInteractor
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsUpdate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationChannelBoundsInteractorImpl @Inject constructor() : LocationChannelBoundsInteractor {

    /**
     * The subject replays nothing, so subscribers receive only updates published after they
     * subscribe.
     */
    private val bounds: PublishSubject<LocationChannelBoundsUpdate> = PublishSubject.create()

    override fun publishLocationChannelBounds(bounds: LocationChannelBoundsUpdate) {
        this.bounds.onNext(bounds)
    }

    override fun observeLocationChannelBounds(): Observable<LocationChannelBoundsUpdate> {
        // Publishing can happen on any thread, and observeOn moves delivery to the main thread.
        return bounds.observeOn(AndroidSchedulers.mainThread())
    }
}
