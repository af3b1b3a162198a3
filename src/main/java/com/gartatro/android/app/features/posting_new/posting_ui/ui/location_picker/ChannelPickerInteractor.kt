/*
 * Reads and writes the post's channel key as a change stream plus a Completable setter that
 * accepts null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker

import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable

interface ChannelPickerInteractor {
    fun observePostChannelDataChanges(): Observable<Optional<String>>

    fun setPostChannel(channelKey: String?): Completable

}
