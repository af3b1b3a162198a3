/*
 * Calls the same postable-categories endpoint as PostableCategoriesRepository, but turns each node
 * into a LocalizedCategory for the LocalizedCategoriesRepository interface.
 */
package com.gartatro.android.app.features.categories

import com.gartatro.android.app.common_models.categories.CategoriesQuery
import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocalizedCategoriesRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.LocalizedCategory
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class PostableLocalizedCategoriesRepositoryImpl constructor(
    private val service: CategoriesAPI
) : ResponseRepository<CategoriesQuery, List<LocalizedCategoriesNode>, List<LocalizedCategory>>(),
    LocalizedCategoriesRepository {

    override fun apiRequest(key: CategoriesQuery): Single<Response<List<LocalizedCategoriesNode>>> =
        service.postableCategories(key.lang)

    /**
     * Keeps only each node's key and full title. Unlike PostableCategoriesRepository, this mapping
     * does not cut the list to the query's limit.
     */
    override fun handleUnwrappedResponse(
        key: CategoriesQuery,
        response: Single<List<LocalizedCategoriesNode>>
    ): Single<List<LocalizedCategory>> = response.map { it.map { LocalizedCategory(it.key, it.fullTitle) } }

    override fun requestLocalizedCategories(
        lang: String,
        limit: Int?
    ): Single<List<LocalizedCategory>> = request(CategoriesQuery(lang, limit))
}
