package com.gartatro.android.common.caches

/**
 * @return this string if it's not null and not only empty spaces. null in other case
 */
fun String?.nullIfBlank(): String? = if (this.isNullOrBlank()) null else this

/**
 * Checks is string not null and not empty
 */
fun String?.isNeitherNullNorEmpty() = this != null && this.isNotEmpty()
