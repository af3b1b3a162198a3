/*
 * Contract for wiping all stored search suggestion history.
 */
package com.gartatro.android.app.features.search.repository

import io.reactivex.Completable

interface ClearSuggestionsRepository {

    fun deleteSuggestionsHistory(): Completable
}
