/*
 * Declares how a user row's local view becomes the follow-related commands offered for it, each
 * carrying a UsersRelatedToPostDataChange contract.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command

interface UserRelatedToPostCommandsBuilder {
    fun create(data: UserRelatedToPostLocalView): List<Command<out UsersRelatedToPostDataChange>>
}
