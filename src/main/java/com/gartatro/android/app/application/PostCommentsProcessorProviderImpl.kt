/*
 * Lazily fetches the PostCommentsApi from its component holder on the first get(), caches it, and
 * asks it for a processor on every call. The synchronized block means concurrent first calls fetch
 * the API only once per provider instance.
 */
package com.gartatro.android.app.application

import com.gartatro.android.comments.PostCommentsApi
import com.gartatro.android.comments.PostCommentsComponentHolder
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.comments.PostCommentsProcessorProvider

internal class PostCommentsProcessorProviderImpl internal constructor() : PostCommentsProcessorProvider {

  private var instance : PostCommentsApi? = null

  override fun get(): PostCommentsProcessor {
    synchronized(this) {
      var instance = this.instance
      if (instance == null) {
        instance = PostCommentsComponentHolder.get()
        this.instance = instance
      }
      return instance.getPostCommentsProcessor()
    }
  }
}
