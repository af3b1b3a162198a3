/*
 * Extensions on FragmentManager that swap a fragment into a container in one committed
 * transaction, and that look up the fragment currently shown in a container. When shared views are
 * given, shared-element transitions are used; otherwise preset animations are used.
 */
package com.gartatro.android.common_ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gartatro.android.app.common.R
import com.gartatro.android.common.extensions.addAnimatedTransitions
import com.gartatro.android.common.extensions.addSharedElements
import com.gartatro.android.common.utils.FragmentAnimationMode

val DEFAULT_FRAGMENT_CONTAINER_ID = R.id.fragment_container

fun FragmentManager.add(
        fragmentContainerId: Int,
        fragment: Fragment,
        tag: String?,
        animationMode: FragmentAnimationMode,
        useBackStack: Boolean,
        sharedViews: List<View> = emptyList()
): Int {
    val transaction = beginTransaction().apply {
        // Lets the FragmentManager reorder and merge this transaction's operations.
        setReorderingAllowed(true)
        if (useBackStack) {
            addToBackStack(tag)
        }
        if (sharedViews.isNotEmpty()){
            addSharedElements(sharedViews)
                    .addAnimatedTransitions(fragment, animationMode)
        }
        else{
            addCustomAnimations(animationMode)
        }
    }

    // Replaces whatever sits in the container. commit returns the back stack entry id when
    // addToBackStack ran, and a negative number otherwise.
    return transaction
            .replace(fragmentContainerId, fragment, tag)
            .commit()
}

fun FragmentManager.getCurrentFragment(containerViewId: Int = DEFAULT_FRAGMENT_CONTAINER_ID): Fragment? {
    return this.findFragmentById(containerViewId)
}
