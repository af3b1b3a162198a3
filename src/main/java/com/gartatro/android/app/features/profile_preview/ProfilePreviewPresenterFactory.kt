/*
 * Builds a presenter bound to the data of one preview.
 */
package com.gartatro.android.app.features.profile_preview

interface ProfilePreviewPresenterFactory {
    fun create(profilePreviewData: ProfilePreviewData): ProfilePreviewPresenter
}
