/*
 * Holds the profile editor's state before and after editing and turns the pair into an
 * UpdateUserRequest, matching each editable field's old value with its new one.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.profile.model.GeneralUserSettings
import com.gartatro.android.app.features.profile.model.UpdateUserRequest

data class UpdateProfileRequest(
    internal val oldState: EditProfileState,
    internal val newState: EditProfileState
) {

    /**
     * Rebuilt on every read from the two held states. The five FieldUpdate values are positional,
     * so they must stay in GeneralUserSettings' parameter order: userName, fullName, location,
     * website, about. Each takes the old value before the new one.
     */
    internal val request: UpdateUserRequest
        get() = UpdateUserRequest(
            GeneralUserSettings(
                FieldUpdate.Builder.create(oldState.userName, newState.userName),
                FieldUpdate.Builder.create(oldState.fullName, newState.fullName),
                FieldUpdate.Builder.create(oldState.location, newState.location),
                FieldUpdate.Builder.create(oldState.website, newState.website),
                FieldUpdate.Builder.create(oldState.about, newState.about)
            )
        )
}
