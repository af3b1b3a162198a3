/*
 * Builds a SinglePostSourceUpdater, which holds state and offers refresh, for one postKey.
 */
package com.gartatro.android.app.features.post.data_holder

interface SinglePostSourceFactory {
    fun create(
        postKey: String
    ): SinglePostSourceUpdater
}
