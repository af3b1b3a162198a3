/*
 * Carries a language string and an optional limit that stays null unless set.
 */
package com.gartatro.android.app.common_models.categories

data class CategoriesQuery(
    val lang: String,
    val limit: Int? = null,
)
