/*
 * Contract for checking editable group fields one at a time.
 */
package com.gartatro.android.app.features.groups.delegates

import io.reactivex.Completable

interface GroupDataValidator {
    /**
     * Each check returns a Completable, so callers can chain or merge several field validations
     * reactively.
     */
    fun validateGroupName(groupName: String?): Completable
    fun validateGroupDescription(groupDescription: String?): Completable

    fun validateGroupWebsite(groupWebsite: String?): Completable

    fun validateGroupLocation(groupLocation: String?): Completable
}
