/*
 * Returns a new ActivityProviderImpl each time it is invoked.
 */
package com.gartatro.android.app.application

internal object ActivityProviderFactory : () -> ActivityProviderImpl {

    override fun invoke(): ActivityProviderImpl {
        return ActivityProviderImpl()
    }
}
