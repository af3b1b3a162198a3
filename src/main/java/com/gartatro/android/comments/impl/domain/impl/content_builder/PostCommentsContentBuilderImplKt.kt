/*
 * Map lookup helper that turns a missing key into an empty list.
 */
package com.gartatro.android.comments.impl.domain.impl.content_builder

internal fun <K, V> Map<K, List<V>>.getOrEmpty(key: K): List<V> = this[key].orEmpty()
