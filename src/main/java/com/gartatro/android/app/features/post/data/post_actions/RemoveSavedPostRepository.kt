/*
 * Contract for removing a post from saved items by key.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface RemoveSavedPostRepository {
    fun request(key: String): Completable
}
