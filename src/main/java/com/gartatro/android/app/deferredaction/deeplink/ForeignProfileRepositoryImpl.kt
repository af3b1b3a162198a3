/*
 * Singleton foreign profile repository that routes each key to a lookup by id or by name. request
 * is inherited from the SimpleResponseRepository base, and this class supplies only apiRequest. It
 * picks the endpoint from the key's characters and strips a leading @ from names before the name
 * lookup.
 */
package com.gartatro.android.app.deferredaction.deeplink

import android.text.TextUtils
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForeignProfileRepositoryImpl @Inject constructor(
    private val userProfileByIdRepository: ForeignProfileByIdRepository,
    private val userProfileByNameRepository: ForeignProfileByNameRepository
) : SimpleResponseRepository<String, ForeignProfileData>(), ForeignProfileRepository {

    // Digits-only keys are user ids, anything else is treated as a user name.
    override fun apiRequest(key: String): Single<Response<ForeignProfileData>> {
        // For example, "12345" goes to the id lookup, while "@name1" or "name1" go to the name
        // lookup.
        return if (TextUtils.isDigitsOnly(key)) {
            userProfileByIdRepository.apiRequest(key)
        } else {
            userProfileByNameRepository.apiRequest(cleanUserName(key))
        }
    }

    private fun cleanUserName(key: String): String {
        return if (key.startsWith("@")) {
            key.replaceFirst("@", "")
        } else {
            key
        }
    }
}
