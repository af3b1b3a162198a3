/*
 * Holds optional before and after cursors, both null by default.
 */
package com.gartatro.android.app.features.post.model

data class DBCursor(val before: String? = null, val after: String? = null)
