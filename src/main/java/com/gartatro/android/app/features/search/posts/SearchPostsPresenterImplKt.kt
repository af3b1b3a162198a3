/*
 * Module-internal default fine post filter, set to FinePostFilter.EVER.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.common_models.searchposts.FinePostFilter

internal val DEFAULT_FILTER_VALUE = FinePostFilter.EVER
