/*
 * Supplies the post comments component from its holder; the presenter gets its comments processor
 * from it.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.comments.PostCommentsApi
import com.gartatro.android.comments.PostCommentsComponentHolder

internal object ChannelsFragmentPostCommentsApiProvider : () -> PostCommentsApi {

    override fun invoke() = PostCommentsComponentHolder.get()
}
