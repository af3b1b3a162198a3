/*
 * Under a lock, stores the mutator's result as the new value, then runs the action the resolver
 * picks for it.
 */
package com.gartatro.android.behaviour

open class ConditionalAction<Data : Any>(
        initialValue: Data,
        private val actionResolver: (Data) -> (() -> Unit)
) {

    private var currentValue: Data = initialValue

    fun run(mutator: (Data) -> Data) {
        synchronized(this) {
            currentValue = mutator.invoke(currentValue)
            actionResolver.invoke(currentValue).invoke()
        }
    }
}
