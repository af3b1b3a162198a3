/*
 * A mark view that passes each mark toggle to an optional presenter as a like or unlike of the
 * post.
 */
package com.gartatro.android.app.widgets.marks

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.widgets.marks.GenericMarkView

class PostFeedLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericMarkView(context, attrs, defStyleAttr) {

    var actionPresenter: PostActionPresenter? = null

    override fun onViewMarked(isChecked: Boolean, markId: String, markCount: Int) {
        super.onViewMarked(isChecked, markId, markCount)
        // The mark id is used as the post key, and the base class handles the mark before the like
        // is sent.
        actionPresenter?.likePost(isChecked, markId)
    }

}
