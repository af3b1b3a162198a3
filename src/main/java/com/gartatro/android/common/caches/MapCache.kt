package com.gartatro.android.common.caches

import android.util.LruCache

class MapCache<K, V>(
    /**
     * Max limit of items. If items count exceed this limit - the least recently used will be removed.
     */
    limit: Int = Integer.MAX_VALUE
) : RepositoryCache<K, V> {

  /**
   * LruCache rejects a limit of zero or less.
   */
  private val lruCache = LruCache<K, V>(limit)

  override fun put(key: K, value: V) {
    lruCache.put(key, value)
  }

  override fun get(key: K): V? {
    return lruCache.get(key)
  }

  override fun invalidate(key: K) {
    lruCache.remove(key)
  }

  override fun invalidateAll() {
    lruCache.evictAll()
  }

  override fun isValid(key: K): Boolean {
    // Reads a snapshot copy instead of get(), so the check does not refresh the entry's recency.
    return lruCache.snapshot().containsKey(key)
  }
}
