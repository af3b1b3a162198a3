/*
 * Pairs the fine-post filter and the user-post filter into one map filter value.
 */
package com.gartatro.android.app.features.map_domain.model

import com.gartatro.android.app.common_models.searchposts.FinePostFilter

data class MapFilterData(
    val finePostFilter: FinePostFilter,
    val userPostFilter: UserPostFilter,
) {
    companion object {
        /**
         * Starting filter state, with EVER for fine posts and ALL for user posts.
         */
        fun default() = MapFilterData(
            finePostFilter = FinePostFilter.EVER,
            userPostFilter = UserPostFilter.ALL
        )
    }
}
