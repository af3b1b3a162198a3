/*
 * Creates a presenter bound to one post key and its opening source.
 */
package com.gartatro.android.app.features.post_single

interface SinglePostPresenterFactory {

    fun create(
        postKey: String,
        postOpeningSource: SinglePostOpeningSource
    ): SinglePostPresenter
}
