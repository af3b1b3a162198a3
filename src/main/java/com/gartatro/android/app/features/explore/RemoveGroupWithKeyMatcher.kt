/*
 * Predicate matching a suggested group entry whose nested userGroup key equals the stored key.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia

internal class RemoveGroupWithKeyMatcher(
    private val key: String
) : (SuggestedUserGroupWithLastMedia) -> Boolean {
    override fun invoke(it: SuggestedUserGroupWithLastMedia): Boolean = it.userGroup.key == key
}
