/*
 * Declares loading another user's profile data by user name. It exposes both the raw Response call
 * and request, whose forceApiRequest defaults to false.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

interface ForeignProfileByNameRepository {

    fun apiRequest(key: String): Single<Response<ForeignProfileData>>

    fun request(key: String, forceApiRequest: Boolean = false): Single<ForeignProfileData>

}
