/*
 * Holds a Context only through a WeakReference, so the provider does not keep a Context alive by
 * itself; getContext returns null once the referent has been collected.
 */
package com.gartatro.android.common.providers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class ContextProvider {

    private val contextWeakReference: WeakReference<Context?>

    constructor(context: Context) {
        contextWeakReference = WeakReference(context)
    }

    constructor(fragment: Fragment) {
        // Fragment.context is null while the fragment is detached, in which case getContext
        // returns null for the provider's whole life.
        contextWeakReference = WeakReference(fragment.context)
    }

    constructor(activity: Activity) {
        contextWeakReference = WeakReference(activity)
    }

    fun getContext(): Context? = contextWeakReference.get()
}
