/*
 * Reads and writes the post's location as a change stream plus a Completable setter. Optional
 * carries an absent location because RxJava 2 streams cannot emit null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable

interface LocationPickerInteractor {
    fun observePostLocationDataChanges(): Observable<Optional<PostLocation>>

    fun setPostLocation(location: PostLocation?): Completable
}
