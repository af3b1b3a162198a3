package com.gartatro.android.core.generic.repository

import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache

/**
 * Repository class for API responses with no customizations needed after retrieving the Response
 */
abstract class SimpleResponseRepository<REQUEST, RESULT>(
    resultCache: RepositoryCache<REQUEST, RESULT>? = MapCache()
) : ResponseRepository<REQUEST, RESULT, RESULT>(resultCache)
