/*
 * Outcome that the editor reports through EditGroupView.exit when it closes.
 */
package com.gartatro.android.app.features.groups.editor

enum class GroupEditorResult {
    SAVED, CANCELLED, GROUP_DELETED
}
