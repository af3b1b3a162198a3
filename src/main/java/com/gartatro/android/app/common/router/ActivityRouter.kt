package com.gartatro.android.app.common.router

import android.app.Activity

/**
 * A is the concrete parent Activity type, so attach can take exactly what each router needs.
 */
interface ActivityRouter<A : Activity> {

    /**
     * Starts listening to the lifecycle route events happening within the parent Activity.
     * Depending on the route implementation, multiple, but different necessary vars are needed from the parent activity.
     * Those vars should be given as lambdas or functional interfaces with minimum capability if possible.
     *
     * **Must be called for a LifecycledRoute during the Activity lifecycle**
     */
    fun attach(parentActivity: A)

    /**
     * Cancels any state-changing operations and nullifies the reference of the parent Activity.
     *
     * **Must be called for a LifecycledRoute during the Activity lifecycle!!**
     */
    fun detach()

}
