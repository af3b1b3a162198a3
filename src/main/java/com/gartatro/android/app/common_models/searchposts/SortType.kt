/*
 * Sort orders whose toString returns the serialized name, such as "-time" for TIME_REVERSE.
 */
package com.gartatro.android.app.common_models.searchposts

enum class SortType(private val serializedName: String) {
	TIME("time"),
	TIME_REVERSE("-time"),
	PRICE("price"),
	PRICE_REVERSE("-price"),
	POPULAR("popular");

	override fun toString(): String {
		return this.serializedName
	}
}
