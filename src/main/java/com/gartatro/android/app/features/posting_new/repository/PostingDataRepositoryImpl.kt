/*
 * Serves the posting screen's channel data by forwarding to the personal and group profile
 * repositories, with no caching or mapping of its own.
 */
package com.gartatro.android.app.features.posting_new.repository

import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository

import io.reactivex.Single

class PostingDataRepositoryImpl(
    private val personalProfileDataRepository: PersonalProfileDataRepository,
    private val groupProfileDataRepository: GroupProfileDataRepository
) : PostingDataRepository {
    override fun requestPersonalChannelData(): Single<PersonalProfileDataV1> {
        // Passes true as the flag, unlike the group request below, which passes false; what the
        // flag changes is decided inside the profile repositories.
        return personalProfileDataRepository.request(true)
    }

    override fun requestGroupChannelData(channelKeyValue: String): Single<UserGroupProfileData> {
        return groupProfileDataRepository.request(channelKeyValue, false)
    }
}
