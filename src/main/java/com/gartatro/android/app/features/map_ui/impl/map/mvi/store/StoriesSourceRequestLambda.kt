/*
 * Suspend lambda that turns a polygon line, the filter data and an optional hotspot into a stories
 * request. invoke copies the inputs into a fresh instance and runs it, returning the request
 * without suspending. With no hotspot, it wraps a moments-in-polygon request that carries the fine
 * filter, the line and the follow flag. With a hotspot, it asks for that hotspot's location
 * channel, and the filter data and line are left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.PolygonLine
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

internal class StoriesSourceRequestLambda(completion: Continuation<Any?>?) : SuspendLambda(4,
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
    // A fresh instance per call keeps each call's inputs apart.
    val l = StoriesSourceRequestLambda(c)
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
        // Example: an empty Optional gives a null hotspot, so a PolygonLocation request over the
        // given line is returned.
        return if (hotspot == null) {
          // onlyFollowed is true only when the user filter is FOLLOWERS. Unlike the posts request,
          // no limit is set here.
          val momentSourceFactoryRequest: MomentsSourceFactoryRequest.MomentsForPolygonLocationArea =
              MomentsSourceFactoryRequest.MomentsForPolygonLocationArea(
                  finePostFilter = data.finePostFilter,
                  polygonLine = line,
                  onlyFollowed = data.userPostFilter == UserPostFilter.FOLLOWERS)
          StoriesRequest.PolygonLocation(momentsSourceFactoryRequest = momentSourceFactoryRequest)
        } else {
          // The channel key is built from the hotspot's key alone, so the filters and follow flag
          // have no effect on this branch.
          StoriesRequest.Channel(channelKey = LocationChannelKey(
              hotspot.key))
        }
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
