// Stand-in for MVIKotlin 2.0.x coroutines extensions (com.arkivanov.mvikotlin:mvikotlin-extensions-coroutines,
// not served by the registry): an executor whose handlers are suspend functions.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Each intent and action runs in its own coroutine on [mainContext]; [dispose] cancels them all. */
open class SuspendExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext = Dispatchers.Main,
) : Executor<Intent, Action, State, Message, Label> {

    private val scope = CoroutineScope(mainContext)
    private lateinit var callbacks: Executor.Callbacks<State, Message, Label>
    private val getState: () -> State = { callbacks.state }

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks = callbacks
    }

    final override fun handleIntent(intent: Intent) {
        scope.launch { executeIntent(intent, getState) }
    }

    final override fun handleAction(action: Action) {
        scope.launch { executeAction(action, getState) }
    }

    protected open suspend fun executeIntent(intent: Intent, getState: () -> State) {
    }

    protected open suspend fun executeAction(action: Action, getState: () -> State) {
    }

    override fun dispose() {
        scope.cancel()
    }

    /** Hands [message] to the store's reducer, which makes the next state. */
    protected fun dispatch(message: Message) {
        callbacks.onMessage(message)
    }

    protected fun publish(label: Label) {
        callbacks.onLabel(label)
    }
}
