/*
 * A click handler that turns a feed source request into navigation to the details screen for the
 * post held in its context data.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.post_details.PostViewContextData

internal class OpenPostDetailsClickLambda(
    private val contextData: PostViewContextData,
    private val impl: PersonalProfilePresenterImpl
) : (PostsSourceFactoryRequest) -> Unit {
    override fun invoke(request: PostsSourceFactoryRequest) {
        val data = contextData
        // Nothing happens if the presenter's view is null, and a null stored user name is passed
        // as an empty string.
        impl.view?.openPostDetailsScreen(data.postKey, request, impl.userInfoSharedPreferences.userName.orEmpty())
    }
}
