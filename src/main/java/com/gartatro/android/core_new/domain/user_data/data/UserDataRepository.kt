/*
 * Data-layer contract that fetches user groups and clears cached results either for one query and
 * limit pair or all at once.
 */
package com.gartatro.android.core_new.domain.user_data.data

import com.gartatro.android.app.common_models.UserGroupView
import io.reactivex.Completable
import io.reactivex.Single

interface UserDataRepository {

    fun requestUserGroups(searchQuery: String?, limit: Int): Single<List<UserGroupView>>
    fun invalidateCache(searchQuery: String?, limit: Int): Completable
    fun invalidateAllCache()
}
