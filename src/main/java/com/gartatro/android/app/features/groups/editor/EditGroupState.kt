/*
 * Immutable snapshot of the editor form. Every field defaults to null or false, so
 * EditGroupState() is the blank state, and copy() changes single fields.
 */
package com.gartatro.android.app.features.groups.editor

import android.net.Uri
import com.gartatro.android.app.features.groups.groupmembers.domain.WhoCanInvite

data class EditGroupState(
    val groupName: String? = null,
    val groupImageUri: Uri? = null,
    val groupImageKey: String? = null,
    val groupLocation: String? = null,
    val groupWebsite: String? = null,
    val groupDescription: String? = null,
    val isFavorite: Boolean = false,
    val whoCanInvite: WhoCanInvite? = null
)
