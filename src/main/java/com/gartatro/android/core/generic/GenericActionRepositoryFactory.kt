/*
 * Contract that maps a generic action to a repository whose request type matches the action's
 * parameter type.
 */
package com.gartatro.android.core.generic

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

interface GenericActionRepositoryFactory {

    fun <PARAM> repositoryFor(action: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any>
}
