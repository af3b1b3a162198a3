package com.gartatro.android.app.features.categories

import com.gartatro.android.app.common_models.categories.CategoriesQuery
import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode

import io.reactivex.Single

/**
 * Unlike the postable variant, this returns every category with no limit applied.
 */
interface AllCategoriesRepository {

    /**
     * Request localized categories for a given language.
     * Returns all categories.
     *
     * @param key query params, including language which is used in a request
     * @param forceApiRequest if set to true then fresh data is requested from the API
     * @return List of LocalizedCategoriesNode
     */
    fun request(key: CategoriesQuery, forceApiRequest: Boolean = false): Single<List<LocalizedCategoriesNode>>
}
