/*
 * Declares user lookups by key or by name that yield ChannelInfoFacade, a lookup of the own user
 * as UserViewV2, and a blocking isPersonal check.
 */
package com.gartatro.android.app.features.profile.repository

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.posts.UserViewV2

import io.reactivex.Single

interface UserInfoRepository {

    fun getUserById(userKey: String): Single<ChannelInfoFacade>

    fun getUserByName(userName: String): Single<ChannelInfoFacade>

    fun getMe(): Single<UserViewV2>

    fun isPersonal(channelId: String): Boolean

}
