/*
 * Defines a holder whose get() hands out a component of type C.
 */
package com.gartatro.android.common.componentholder

interface LazySubcomponentHolder<C> {
    fun get(): C
}
