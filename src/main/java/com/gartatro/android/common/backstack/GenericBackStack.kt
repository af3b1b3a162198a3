/*
 * Stack of states shared by put, back and restoreState: put records a state, back pops and shows
 * the new top, and restoreState shows the current top again.
 */
package com.gartatro.android.common.backstack

import com.gartatro.android.common.extensions.doIf
import java.util.Stack

abstract class GenericBackStack<T : BackStackState, V : BackStackView<T>> : BackStack<T, V>, BackStackPublisher<T> {

    protected val stack = Stack<T>()

    /**
     * Requires more than one entry, so back never pops the last remaining state.
     */
    override fun back(view: V): Boolean = (stack.size > 1).doIf {
        pop()
        restoreState(view)
    }

    override fun clear() {
        stack.clear()
    }

    private fun pop() {
        stack.pop()
    }

    override fun restoreState(view: V) {
        if (!stack.empty()) {
            view.restore(stack.peek())
        }
    }

    override fun put(state: T) {
        // Dropping equal entries first keeps each state once and moves it to the top: [A, B, C]
        // with put(B) becomes [A, C, B].
        stack.removeAll { it == state }
        stack.push(state)
    }

}
