// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// the observer and disposable types that stores and views hand out.
package com.arkivanov.mvikotlin.rx

interface Disposable {
    val isDisposed: Boolean

    fun dispose()
}

interface Observer<in T> {
    fun onNext(value: T)

    fun onComplete()
}

/** A list of observers that can be notified and completed; what a subscription returns removes its observer. */
internal class Subject<T> {
    private val observers = ArrayList<Observer<T>>()

    fun subscribe(observer: Observer<T>): Disposable {
        observers += observer
        return object : Disposable {
            override var isDisposed = false

            override fun dispose() {
                isDisposed = true
                observers -= observer
            }
        }
    }

    fun onNext(value: T) {
        observers.toList().forEach { it.onNext(value) }
    }

    fun onComplete() {
        val all = observers.toList()
        observers.clear()
        all.forEach { it.onComplete() }
    }
}
