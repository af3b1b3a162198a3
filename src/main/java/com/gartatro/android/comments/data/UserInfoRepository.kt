/*
 * Fetches the current user and channel info by name or key as RxJava Singles, while the
 * personal-channel check answers synchronously.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.posts.UserViewV2
import io.reactivex.Single

interface UserInfoRepository {
    fun getMe(): Single<UserViewV2>

    fun getUserByName(userName: String): Single<ChannelInfoFacade>

    fun getUserById(userKey: String): Single<ChannelInfoFacade>

    fun isPersonal(channelId: String): Boolean
}
