/*
 * Predicate matching a suggested user whose key equals the stored key, for use with removeIf.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

internal class RemoveChannelWithKeyMatcher(
    private val key: String
) : (UserWithPostDatesMetaViewV1) -> Boolean {
    override fun invoke(it: UserWithPostDatesMetaViewV1): Boolean = it.key == key
}
