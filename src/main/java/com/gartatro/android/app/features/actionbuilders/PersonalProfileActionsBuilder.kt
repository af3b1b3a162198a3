/*
 * Builds the two actions a user gets on their own profile, edit profile and then edit settings,
 * both carrying the model's key.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.LocalAction

class PersonalProfileActionsBuilder : GenericActionsBuilder<PersonalProfileActionsBuilderModel> {
    /**
     * The narrower List<LocalAction<String>> return type is allowed because List is covariant in
     * its element type.
     */
    override fun buildPrimaryActions(item: PersonalProfileActionsBuilderModel): List<LocalAction<String>> {
        return listOf(
            editProfileAction(item.key),
            editSettingsAction(item.key)
        )
    }

    override fun buildSecondaryActions(item: PersonalProfileActionsBuilderModel): List<GenericAction<*>> {
        return emptyList()
    }
}

/**
 * The user whose own profile the actions are built for.
 */
data class PersonalProfileActionsBuilderModel(val key: String)
