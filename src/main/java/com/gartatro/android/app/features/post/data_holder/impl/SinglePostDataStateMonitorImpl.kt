/*
 * Exposes the database stream for the post key fixed at construction as this monitor's observable.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitor
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import io.reactivex.Observable

internal class SinglePostDataStateMonitorImpl(
    private val postKey: String,
    private val gartatroPostDbRepository: GartatroPostDbRepository
) : SinglePostDataStateMonitor {

    /**
     * Nothing is cached here, so each call asks the repository for its stream again.
     */
    override fun observe(): Observable<Optional<GartatroPost>> = gartatroPostDbRepository.observePost(postKey = postKey)
}
