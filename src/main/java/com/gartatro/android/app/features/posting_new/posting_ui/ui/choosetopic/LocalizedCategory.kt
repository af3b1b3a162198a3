/*
 * Parcelable pairing of a category key with its localized display title, passable between Android
 * components.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizedCategory(
    val key: String,
    val categoryLocalizedTitle: String
) : Parcelable
