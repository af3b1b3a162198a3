package com.gartatro.android.common.backstack

/**
 * Back stack entry holding one value; entries with equal values are the same entry, so putting one
 * again moves it to the top of the stack instead of adding a second one.
 */
abstract class GenericBackStackState<T>(val value: T) : BackStackState {

    override fun equals(other: Any?): Boolean =
        other is GenericBackStackState<*> && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
