/*
 * Group key plus new image URL; a null URL means clear.
 */
package com.gartatro.android.app.features.groups.repository

data class UpdateGroupProfileQuery(
        val groupKey: String,
        val newImageUrl: String?
)
