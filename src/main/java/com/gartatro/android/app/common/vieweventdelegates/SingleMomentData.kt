/*
 * Wraps a single PostView as the context data held by SingleMomentViewData.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common_models.posts.PostView

data class SingleMomentData(val postView: PostView)
