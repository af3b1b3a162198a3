/*
 * Fetches the categories open for posting through SimpleResponseRepository and exposes them
 * through CategoriesRepository. requestLocalizedCategories builds a CategoriesQuery from the
 * language and limit and adds logging. handleUnwrappedResponse cuts the unwrapped list down to
 * that limit.
 */
package com.gartatro.android.app.features.categories

import com.gartatro.android.app.common_models.categories.CategoriesQuery
import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.domain.categories.data.CategoriesRepository

import io.reactivex.Single

import timber.log.Timber

@Deprecated("Use PostableLocalizedCategoriesRepositoryImpl")
class PostableCategoriesRepository(
    private val service: CategoriesAPI
) : SimpleResponseRepository<CategoriesQuery, List<LocalizedCategoriesNode>>(), CategoriesRepository {

    override fun apiRequest(key: CategoriesQuery): Single<Response<List<LocalizedCategoriesNode>>> =
        service.postableCategories(key.lang)

    /**
     * The limit is capped at the list size, so subList stays in range: with 3 items, a limit of 2
     * keeps the first two, a limit of 5 keeps all three, and a null limit keeps the whole list.
     */
    override fun handleUnwrappedResponse(
        key: CategoriesQuery,
        response: Single<List<LocalizedCategoriesNode>>
    ): Single<List<LocalizedCategoriesNode>> =
        response.map { it.subList(0, key.limit?.coerceAtMost(it.size) ?: it.size) }

    /**
     * The Timber calls log subscribe, success and error as side effects and leave the emitted list
     * and error unchanged.
     */
    override fun requestLocalizedCategories(
        lang: String,
        limit: Int?
    ): Single<List<LocalizedCategoriesNode>> =
        request(CategoriesQuery(lang, limit))
            .doOnSubscribe { Timber.i("PostableCategoriesRepository.requestLocalizedCategories(): Subscribe. lang = [$lang], limit = [$limit]") }
            .doOnSuccess { Timber.i("PostableCategoriesRepository.requestLocalizedCategories(): Success. Result: $it") }
            .doOnError { Timber.w(it, "PostableCategoriesRepository.requestLocalizedCategories(): Error") }
}
