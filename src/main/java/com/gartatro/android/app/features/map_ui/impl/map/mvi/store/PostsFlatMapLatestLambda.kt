/*
 * Suspend lambda that takes a flow collector and a posts request, asks the owning executor's map
 * interactor for that request's posts flow, and re-emits every item into the collector. Each
 * invoke call builds a fresh instance that holds the collector and request, then runs its
 * label-driven body. Label 0 starts the collection and label 1 finishes after a suspended emitAll
 * resumes. Any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PostsFlatMapLatestLambda(
    completion: Continuation<Any?>?,
    private val owner: MapViewIntentExecutorImpl,
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>?, Any?> {
  private var label: Int = 0

  private var collector: FlowCollector<Any?>? = null

  private var request: PostsSourceFactoryRequest? = null

  override operator fun invoke(
    collector: FlowCollector<Any?>,
    request: Any?,
    c: Continuation<Any?>?,
  ): Any? {
    // A new instance per call keeps each call's collector and request apart. The receiver only
    // supplies owner.
    val l = PostsFlatMapLatestLambda(c, owner)
    l.collector = collector
    // Throws ClassCastException when the value is not a PostsSourceFactoryRequest.
    l.request = request as PostsSourceFactoryRequest
    return l.invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.getOrThrow()
        val flowCollector = collector as FlowCollector<Any?>
        val flow: Flow<Any?> = owner.mapInteractor.observePosts(request as PostsSourceFactoryRequest)
        // Set before starting emitAll, so a later resume of this continuation lands in branch 1
        // instead of restarting the collection.
        label = 1
        // emits the whole flow with this lambda as the continuation
        if (suspend { flowCollector.emitAll(flow) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
          // The caller waits here. Completion arrives later through this lambda's resumeWith.
          return suspended
        }
        return Unit
      }
      1 -> {
        // Rethrows any failure reported by emitAll, such as cancellation, before completing with
        // Unit.
        result.getOrThrow()
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
