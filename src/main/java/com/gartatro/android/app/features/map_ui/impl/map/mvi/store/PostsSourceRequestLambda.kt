/*
 * Suspend lambda that combines a polygon line, the filter data and an optional hotspot into a
 * posts request. invoke copies the three inputs into a fresh instance and runs it. The body never
 * suspends and returns the request itself. With no hotspot, the request covers the given polygon.
 * With a hotspot, it targets that hotspot's key and the hotspot's own polygon, and the passed line
 * is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.PolygonLine
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

internal class PostsSourceRequestLambda(completion: Continuation<Any?>?) : SuspendLambda(4,
    completion),
    Function4<PolygonLine, MapFilterData, Optional<Hotspot>, Continuation<Any?>?, Any?> {
  private var label: Int = 0

  private var _data: MapFilterData? = null

  private var _line: PolygonLine? = null

  private var _optional: Optional<Hotspot>? = null

  override operator fun invoke(
    line: PolygonLine,
    data: MapFilterData,
    optional: Optional<Hotspot>,
    c: Continuation<Any?>?,
  ): Any? {
    // A fresh instance per call keeps each call's inputs apart from earlier ones.
    val l = PostsSourceRequestLambda(c)
    l._line = line
    l._data = data
    l._optional = optional
    return l.invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.getOrThrow()
        // These !! checks hold because invoke sets all three fields before running the body.
        val line: PolygonLine = _line!!
        val data: MapFilterData = _data!!
        val optional: Optional<Hotspot> = _optional!!
        val hotspot: Hotspot? = optional.getOrNull()
        // Example: an empty Optional makes getOrNull return null, so a polygon-area request using
        // the given line is built.
        return if (hotspot == null) {
          // Both branches ask for at most 50 posts. onlyFollowed is true only when the user filter
          // is FOLLOWERS; any other filter value gives false.
          PostsSourceFactoryRequest.PostsForPolygonLocationArea(
              finePostFilter = data.finePostFilter,
              onlyFollowed = data.userPostFilter == UserPostFilter.FOLLOWERS,
              polygonLine = line,
              limit = 50)
        } else {
          // Uses hotspot.polygonLine, not the line argument, so the area follows the selected
          // hotspot.
          PostsSourceFactoryRequest.PostsForHotspot(
              hotspotKey = hotspot.key,
              finePostFilter = data.finePostFilter,
              onlyFollowed = data.userPostFilter == UserPostFilter.FOLLOWERS,
              polygonLine = hotspot.polygonLine,
              limit = 50)
        }
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
