/*
 * Maps a generic action to the repository that runs it, typed by that action's parameter.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

interface ExploreActionRepositoryFactory {
    fun <PARAM> repositoryFor(action: GenericAction<PARAM>): SimpleResponseRepository<PARAM, *>
}
