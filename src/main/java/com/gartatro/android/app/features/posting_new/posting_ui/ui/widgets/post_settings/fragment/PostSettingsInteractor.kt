/*
 * Declares the data contract for post settings: a stream of the current settings, which may be
 * empty, and a Completable that stores new settings.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSettings
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable

interface PostSettingsInteractor {
    fun observePostSettingsChanges(): Observable<Optional<PostSettings>>
    fun setPostSettings(postSettings: PostSettings): Completable
}
