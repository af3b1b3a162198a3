/*
 * Declares a keyed cache: store, look up, remove, and check presence.
 */
package com.gartatro.android.common.caches

interface RepositoryCache<K, T> {
  fun put(key: K, value: T)

  operator fun get(key: K): T?

  fun invalidate(key: K)

  fun invalidateAll()

  fun isValid(key: K): Boolean
}
