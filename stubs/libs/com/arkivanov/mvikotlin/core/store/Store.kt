// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// the store, its factory and the parts a store is built from.
package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

/** Takes intents, holds the current state, and emits states (current one first) and labels. */
interface Store<in Intent : Any, out State : Any, out Label : Any> {
    val state: State

    val isDisposed: Boolean

    fun states(observer: Observer<State>): Disposable

    fun labels(observer: Observer<Label>): Disposable

    fun accept(intent: Intent)

    fun dispose()
}

interface StoreFactory {
    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String? = null,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label>
}

/** Sends actions to the executor when the store starts. */
interface Bootstrapper<out Action : Any> {
    fun init(actionConsumer: (Action) -> Unit)

    operator fun invoke()

    fun dispose()
}

/** Sends the given actions, in order, when the store starts. */
class SimpleBootstrapper<out Action : Any>(private vararg val actions: Action) : Bootstrapper<Action> {
    private var actionConsumer: ((Action) -> Unit)? = null

    override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    override fun invoke() {
        actions.forEach { action -> actionConsumer?.invoke(action) }
    }

    override fun dispose() {
        actionConsumer = null
    }
}

/** Runs intents and actions; sends messages to the reducer and labels out of the store. */
interface Executor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> {
    fun init(callbacks: Callbacks<State, Message, Label>)

    fun handleIntent(intent: Intent)

    fun handleAction(action: Action)

    fun dispose()

    interface Callbacks<out State, in Message, in Label> {
        val state: State

        fun onMessage(message: Message)

        fun onLabel(label: Label)
    }
}

/** Makes the next state from the current one and a message. */
fun interface Reducer<State, in Message> {
    fun State.reduce(msg: Message): State
}
