/*
 * Contract for building the primary actions offered for one blocked user entry.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.common.generic.GenericAction

interface BlockedUsersActionBuilder {
    fun buildPrimaryActions(builderData: BlockedUsersActionBuilderData): List<GenericAction<*>>
}
