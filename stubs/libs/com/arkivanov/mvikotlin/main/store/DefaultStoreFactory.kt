// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin-main, not served by the registry):
// the default store. Creating it starts it: the executor gets its callbacks, then the bootstrapper runs.
package com.arkivanov.mvikotlin.main.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.Subject

object DefaultStoreFactory : StoreFactory {
    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label> = DefaultStore(initialState, bootstrapper, executorFactory(), reducer)
}

private class DefaultStore<Intent : Any, Action : Any, Message : Any, State : Any, Label : Any>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Action>?,
    private val executor: Executor<Intent, Action, State, Message, Label>,
    private val reducer: Reducer<State, Message>,
) : Store<Intent, State, Label> {

    private val stateSubject = Subject<State>()
    private val labelSubject = Subject<Label>()

    override var state: State = initialState
        private set

    override var isDisposed: Boolean = false
        private set

    init {
        executor.init(
            object : Executor.Callbacks<State, Message, Label> {
                override val state: State get() = this@DefaultStore.state

                override fun onMessage(message: Message) {
                    if (isDisposed) return
                    val newState = with(reducer) { this@DefaultStore.state.reduce(message) }
                    this@DefaultStore.state = newState
                    stateSubject.onNext(newState)
                }

                override fun onLabel(label: Label) {
                    if (!isDisposed) labelSubject.onNext(label)
                }
            }
        )
        bootstrapper?.init { action -> if (!isDisposed) executor.handleAction(action) }
        bootstrapper?.invoke()
    }

    override fun states(observer: Observer<State>): Disposable {
        val disposable = stateSubject.subscribe(observer)
        observer.onNext(state)
        return disposable
    }

    override fun labels(observer: Observer<Label>): Disposable = labelSubject.subscribe(observer)

    /**
     * No thread is checked here, unlike MVIKotlin's default store, which asserts that intents
     * arrive on the main thread.
     */
    override fun accept(intent: Intent) {
        if (!isDisposed) executor.handleIntent(intent)
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        bootstrapper?.dispose()
        executor.dispose()
        stateSubject.onComplete()
        labelSubject.onComplete()
    }
}
