/*
 * Immutable snapshot of the six editable profile fields, compared by data-class equality to detect
 * edits.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri

data class EditProfileState(
    internal val userName: String,
    internal val fullName: String,
    internal val location: String,
    internal val website: String,
    internal val about: String,
    internal val imageUri: Uri?
)
