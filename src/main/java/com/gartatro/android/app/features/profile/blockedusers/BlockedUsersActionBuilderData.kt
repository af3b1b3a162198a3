/*
 * Wraps the single blocked user that action building takes as input.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

data class BlockedUsersActionBuilderData(val user: UserWithPostDatesMetaViewV1)
