/*
 * Public entry point of the comments feature; it exposes the feature's processor.
 */
package com.gartatro.android.comments

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface PostCommentsApi : LazyFeatureAPI {
    fun getPostCommentsProcessor(): PostCommentsProcessor
}
