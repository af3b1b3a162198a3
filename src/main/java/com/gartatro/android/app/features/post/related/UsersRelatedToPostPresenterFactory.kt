/*
 * Creates a presenter bound to one post key and one user-to-post relation mode.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.features.post.related.view.UserToPostRelation

interface UsersRelatedToPostPresenterFactory {
    fun create(
        userRelation: UserToPostRelation,
        postKey: String
    ): UsersRelatedToPostPresenter
}
