/*
 * Builds a PostingPresenter from an optional target channel and the post role type that a fresh
 * flow's record screen opens with.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType

interface PostingPresenterFactory {

    fun create(
        postToChannel: ChannelKey?,
        defaultPostRoleType: PostRoleType
    ): PostingPresenter
}
