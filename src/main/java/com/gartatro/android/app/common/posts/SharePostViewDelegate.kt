/*
 * View callbacks the share presenter uses to show a toast message and to open the screen for
 * sharing a post into a channel.
 */
package com.gartatro.android.app.common.posts

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.common.generic.GenericView

interface SharePostViewDelegate : GenericView {

    fun showMessage(message: String)
    fun openSharePostScreen(postView: PostView)
}
