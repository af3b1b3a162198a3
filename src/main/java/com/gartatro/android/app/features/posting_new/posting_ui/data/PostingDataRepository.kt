/*
 * Loads profile data for the channel a post targets: the user's personal channel, or a group
 * identified by its key value.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.data

import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.model.UserGroupProfileData

import io.reactivex.Single

interface PostingDataRepository {
    fun requestPersonalChannelData(): Single<PersonalProfileDataV1>
    fun requestGroupChannelData(channelKeyValue: String): Single<UserGroupProfileData>
}
