/*
 * Suspend lambda over a list of posts that finishes at once with Unit and never suspends. create
 * copies the incoming value into a fresh instance, and invoke runs that instance from label 0.
 * Label is never advanced, so only branch 0 can run; any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.post.model.GartatroPost
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class PostsSourceFlowLambda(completion: Continuation<Any?>?) : SuspendLambda(2,
    completion), Function2<List<GartatroPost>, Continuation<Unit>, Any?> {
  private var label: Int = 0

  private var items: List<GartatroPost>? = null

  /**
   * Unchecked cast. A null value is stored as null and then fails the non-null cast in
   * invokeSuspend.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val l = PostsSourceFlowLambda(completion as Continuation<Any?>)
    l.items = value as List<GartatroPost>?
    return l
  }

  override operator fun invoke(items: List<GartatroPost>, c: Continuation<Unit>): Any? {
    // Always works on a new instance from create, so the receiver's own items field stays unset.
    return (create(items, c) as PostsSourceFlowLambda).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        // Rethrows if the lambda was started with a failed result.
        result.getOrThrow()
        val posts: List<GartatroPost> = items as List<GartatroPost>
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
