/*
 * Supplies the post's location as a stream. Optional lets it signal that no location is set.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.generic.Optional
import io.reactivex.Observable

interface ChooseLocationInteractor {
    fun observeLocation(): Observable<Optional<PostLocation>>
}
