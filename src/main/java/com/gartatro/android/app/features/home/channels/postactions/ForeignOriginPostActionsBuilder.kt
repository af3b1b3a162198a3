/*
 * Supplies the secondary actions for another user's original post, in this order: follow toggle,
 * save toggle, report post, report channel, block toggle.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.common.generic.GenericAction

@Deprecated(message = "Use commands")
class ForeignOriginPostActionsBuilder : BasePostActionsBuilder() {
  override fun buildSecondaryActions(item: PostView): List<GenericAction<*>> {
    // The owner must be a ForeignUser; any other owner type makes the cast throw.
    return listOf<GenericAction<*>>(
        buildFollowAction(item.owner() as ForeignUser),
        buildSavePostAction(item),
        buildReportPostAction(item),
        buildReportChannelAction(item),
        buildBlockAction(item)
    )
  }
}
