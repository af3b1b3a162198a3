/*
 * Supplies SinglePostRepository instances through a create call with no arguments.
 */
package com.gartatro.android.app.features.post.data_holder

interface SinglePostRepositoryFactory {
    fun create(): SinglePostRepository
}
