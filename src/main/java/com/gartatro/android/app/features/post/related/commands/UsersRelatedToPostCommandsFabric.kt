/*
 * Maps each user-related data change on a post to the Command that carries it out.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command

interface UsersRelatedToPostCommandsFabric {

    fun create(contract: UsersRelatedToPostDataChange): Command<out UsersRelatedToPostDataChange>
}
