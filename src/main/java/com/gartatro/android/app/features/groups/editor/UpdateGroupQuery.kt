/*
 * Input to UpdateGroupRepository: the group key with the editor state before and after editing.
 */
package com.gartatro.android.app.features.groups.editor

data class UpdateGroupQuery(
        val groupKey: String,
        val oldState: EditGroupState,
        val newState: EditGroupState,
)
