package com.gartatro.android.app.features.notification.data.impl.model

import com.gartatro.android.app.features.notification.data.impl.rest.PostRole

/**
 * A [PostDataFacadePush] that also includes the role for the user in the post.
 */
interface PostDataWithRoleFacadePush : PostDataFacadePush {
    /**
     * Role of the user in the post identified by the inherited postKey.
     */
    val postRole: PostRole
}
