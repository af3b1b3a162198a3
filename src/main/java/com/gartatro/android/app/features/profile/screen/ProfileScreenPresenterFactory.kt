package com.gartatro.android.app.features.profile.screen

/**
 * Builds a presenter from the params read from the intent and the mark-viewed flag.
 */
interface ProfileScreenPresenterFactory {
    fun create(params: ProfileScreenPresenterParams, updatePostViewedState: Boolean): ProfileScreenPresenter
}
