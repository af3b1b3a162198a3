/*
 * Carries a loaded channel profile or a general error; GeneralError is a plain class, so check it
 * with is rather than equality.
 */
package com.gartatro.android.core_new.domain.user_data.model

import com.gartatro.android.app.common_models.ChannelProfile

sealed class UserChannelProfileResult {
    data class Ok(val userChannelProfile: ChannelProfile) : UserChannelProfileResult()
    class GeneralError : UserChannelProfileResult()
}
