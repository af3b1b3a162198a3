// Stand-in for MVIKotlin 2.0.x coroutines extensions (com.arkivanov.mvikotlin:mvikotlin-extensions-coroutines,
// not served by the registry): binders built from flows. Besides the published forms (bind(lifecycle, mode) {},
// infix bindTo) the app calls Lifecycle.bind(mode) {} and bindTo(flow, target), which are provided here too.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.binder.attachTo
import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BindingsBuilder {
    /**
     * The consumer here is a plain function and cannot suspend, unlike MVIKotlin's published
     * BindingsBuilder, whose consumer is suspend (T) -> Unit.
     */
    abstract infix fun <T> Flow<T>.bindTo(consumer: (T) -> Unit)

    abstract infix fun <T : Any> Flow<T>.bindTo(viewRenderer: ViewRenderer<T>)

    abstract infix fun <T : Any> Flow<T>.bindTo(store: Store<T, *, *>)

    @JvmName("bindFlowToConsumer")
    fun <T> bindTo(flow: Flow<T>, consumer: (T) -> Unit) = flow.bindTo(consumer)

    @JvmName("bindFlowToRenderer")
    fun <T : Any> bindTo(flow: Flow<T>, viewRenderer: ViewRenderer<T>) = flow.bindTo(viewRenderer)

    @JvmName("bindFlowToStore")
    fun <T : Any> bindTo(flow: Flow<T>, store: Store<T, *, *>) = flow.bindTo(store)
}

/** While the lifecycle is within [mode], every bound flow is collected on [mainContext] into its consumer. */
fun bind(
    lifecycle: Lifecycle,
    mode: BinderLifecycleMode,
    mainContext: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit,
): Binder = FlowBinder(mainContext).apply(builder).attachTo(lifecycle, mode)

@JvmName("bindLifecycle")
fun Lifecycle.bind(
    lifecycleMode: BinderLifecycleMode,
    mainContext: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit,
): Binder = bind(this, lifecycleMode, mainContext, builder)

private class FlowBinder(private val mainContext: CoroutineContext) : BindingsBuilder(), Binder {
    private val bindings = ArrayList<Binding<*>>()
    private var job: Job? = null

    override fun <T> Flow<T>.bindTo(consumer: (T) -> Unit) {
        bindings += Binding(this, consumer)
    }

    override fun <T : Any> Flow<T>.bindTo(viewRenderer: ViewRenderer<T>) {
        bindings += Binding(this, viewRenderer::render)
    }

    override fun <T : Any> Flow<T>.bindTo(store: Store<T, *, *>) {
        bindings += Binding(this, store::accept)
    }

    override fun start() {
        if (job != null) return
        val scope = CoroutineScope(mainContext + Job())
        job = scope.coroutineContext[Job]
        bindings.forEach { binding -> scope.launch { binding.collect() } }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }

    private class Binding<T>(private val flow: Flow<T>, private val consumer: (T) -> Unit) {
        suspend fun collect() {
            flow.collect { consumer(it) }
        }
    }
}
