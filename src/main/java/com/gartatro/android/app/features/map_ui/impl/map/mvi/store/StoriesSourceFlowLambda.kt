/*
 * Suspend lambda over an optional map story that finishes at once with Unit and never suspends.
 * create copies the incoming value into a fresh instance, and invoke runs that instance from label
 * 0. Label is never advanced, so only branch 0 can run; any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.common.generic.Optional
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class StoriesSourceFlowLambda(completion: Continuation<Any?>?) : SuspendLambda(2,
    completion), Function2<Optional<MapStory>, Continuation<Unit>, Any?> {
  private var label: Int = 0

  private var optional: Optional<MapStory>? = null

  /**
   * Unchecked cast. A null value is stored as null and then fails the non-null cast in
   * invokeSuspend, while an empty Optional passes.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val l = StoriesSourceFlowLambda(completion as Continuation<Any?>)
    l.optional = value as Optional<MapStory>?
    return l
  }

  override operator fun invoke(optional: Optional<MapStory>, c: Continuation<Unit>): Any? {
    // Always works on a new instance from create, so the receiver's own optional field stays
    // unset.
    return (create(optional, c) as StoriesSourceFlowLambda).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        // Rethrows if the lambda was started with a failed result.
        result.getOrThrow()
        val story: Optional<MapStory> = optional as Optional<MapStory>
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
