// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// views render models and emit events.
package com.arkivanov.mvikotlin.core.view

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.Subject

interface ViewRenderer<in Model : Any> {
    fun render(model: Model)
}

interface ViewEvents<out Event : Any> {
    fun events(observer: Observer<Event>): Disposable
}

interface MviView<in Model : Any, out Event : Any> : ViewRenderer<Model>, ViewEvents<Event>

/** Renders through [renderer] (when set) and sends what [dispatch] gets to the event observers. */
open class BaseMviView<Model : Any, Event : Any> : MviView<Model, Event> {
    private val eventSubject = Subject<Event>()

    protected open val renderer: ViewRenderer<Model>? = null

    override fun render(model: Model) {
        renderer?.render(model)
    }

    override fun events(observer: Observer<Event>): Disposable = eventSubject.subscribe(observer)

    protected fun dispatch(event: Event) {
        eventSubject.onNext(event)
    }
}
