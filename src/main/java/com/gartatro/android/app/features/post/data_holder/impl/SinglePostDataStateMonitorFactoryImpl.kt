/*
 * Builds a monitor bound to one post key, and gives every monitor it creates the same injected
 * database repository.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitor
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitorFactory
import javax.inject.Inject

class SinglePostDataStateMonitorFactoryImpl @Inject constructor(
    private val gartatroPostDbRepository: GartatroPostDbRepository
) : SinglePostDataStateMonitorFactory {

    /**
     * Each call returns a new instance, even for a key that was already used.
     */
    override fun create(postKey: String): SinglePostDataStateMonitor = SinglePostDataStateMonitorImpl(
        postKey = postKey,
        gartatroPostDbRepository = gartatroPostDbRepository
    )

}
