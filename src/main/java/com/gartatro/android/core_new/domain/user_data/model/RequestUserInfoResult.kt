/*
 * Outcome of a user info request: the loaded channel profile or a general failure with no details.
 */
package com.gartatro.android.core_new.domain.user_data.model

import com.gartatro.android.app.common_models.ChannelProfile

sealed class RequestUserInfoResult {
    data class Ok(val userInfo: ChannelProfile) : RequestUserInfoResult()
    class GeneralError : RequestUserInfoResult()
}
