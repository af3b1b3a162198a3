package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_source.SingleDataSourceUpdater
import io.reactivex.Completable

/**
 * The updater's key type is the post key String.
 */
interface SinglePostSourceUpdater : SingleDataSourceUpdater<String> {

    /**
     * Holds the current post as an Optional and applies GartatroPostDataChange events to it.
     */
    val dataHolder: DataHolder< Optional<GartatroPost>, GartatroPostDataChange>

    /**
     * Signals only completion or an error, never a value.
     */
    fun refresh(): Completable
}
