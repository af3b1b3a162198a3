/*
 * Exposes a MutableSharedFlow's emit as a two-argument suspend function reference, so a request
 * can be pushed into the flow wherever a (request, continuation) function is expected. The flow is
 * held as the reference's bound receiver. invoke runs emit directly on the caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PostsSourceRequestEmitter(
    flow: MutableSharedFlow<PostsSourceFactoryRequest>,
) : FunctionReferenceImpl(2, flow, MutableSharedFlow::class.java, "emit",
    "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    Function2<PostsSourceFactoryRequest, Continuation<Unit>, Any?>, SuspendFunction {
  override operator fun invoke(request: PostsSourceFactoryRequest, c: Continuation<Unit>): Any? {
    val flow = receiver as MutableSharedFlow<PostsSourceFactoryRequest>
    // Returns COROUTINE_SUSPENDED when emit must wait for buffer space. Otherwise it returns
    // emit's result at once.
    return suspend { flow.emit(request) }.startCoroutineUninterceptedOrReturn(c)
  }
}
