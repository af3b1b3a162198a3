/*
 * Chooses the save toggle for a post. A saved post gets the remove-from-saved action and any other
 * post gets the save action, both keyed by the post key.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.features.actionbuilders.removePostFromSavedAction
import com.gartatro.android.app.features.actionbuilders.savePostAction
import com.gartatro.android.common.generic.RemoteAction

fun buildSavePostAction(item: PostView): RemoteAction<*> {
    val isSaved = item.isSaved
    return if (isSaved) {
        removePostFromSavedAction(item.key())
    } else {
        savePostAction(item.key())
    }
}
