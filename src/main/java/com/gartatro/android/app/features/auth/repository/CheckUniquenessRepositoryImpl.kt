/*
 * Converts UserStateInfoV1 into UserIdentityData by copying banned, deactivated, deleted and
 * exists positionally, so the argument order must match the constructor.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.models.UserStateInfoV1

internal fun UserStateInfoV1.mapToUserIdentityData() = UserIdentityData(banned, deactivated, deleted, exists)
