/*
 * Navigation and sharing helpers. Fragments are added either through the activity's manager or
 * through a parent fragment's child manager, both using the shared add extension. These helpers
 * return -1 when the host or its manager is null. The remaining functions launch the system share
 * chooser for plain text and copy text to the clipboard.
 */
package com.gartatro.android.common_ui.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.add

/**
 * A null activity is ignored.
 */
fun <A : Activity> finishActivity(activity: A?) {
    activity?.finish()
}

/**
 * The tag defaults to the fragment's class name, so each fragment class gets one fixed tag unless
 * the caller gives another.
 */
fun openFragment(
    activity: FragmentActivity?,
    containerViewId: Int = DEFAULT_FRAGMENT_CONTAINER_ID,
    fragment: Fragment,
    tag: String = fragment.javaClass.name,
    animationMode: FragmentAnimationMode = FragmentAnimationMode.ANIMATION_SLIDE_LRL,
    useBackStack: Boolean = true
): Int {
    // Returns add's result, or -1 when the activity is null.
    return activity?.supportFragmentManager?.add(
        fragmentContainerId = containerViewId,
        fragment = fragment,
        tag = tag,
        animationMode = animationMode,
        useBackStack = useBackStack
    ) ?: -1
}

fun openFragmentWithChildFragmentManager(
    parentFragment: Fragment?,
    containerViewId: Int = DEFAULT_FRAGMENT_CONTAINER_ID,
    fragment: Fragment,
    tag: String = fragment.javaClass.name,
    animationMode: FragmentAnimationMode = FragmentAnimationMode.ANIMATION_SLIDE_LRL,
    useBackStack: Boolean = true
): Int {
    // The child manager nests the fragment under parentFragment, so the container id must be found
    // in that fragment's view hierarchy.
    return parentFragment?.childFragmentManager?.add(
        fragmentContainerId = containerViewId,
        fragment = fragment,
        tag = tag,
        animationMode = animationMode,
        useBackStack = useBackStack
    ) ?: -1
}

fun openShareDialog(shareMessage: String, context: Context?) {
    // With a null context, nothing is shown and no error is raised.
    context ?: return

    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
    sendIntent.type = "text/plain"
    // A null title makes the chooser use the system's default title.
    val chooser: Intent = Intent.createChooser(sendIntent, null)
    context.startActivity(chooser)
}

fun copyToClipboard(shareMessage: String, context: Context) {
    val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
    // The clip has an empty label; its text is the message.
    val clip = ClipData.newPlainText("", shareMessage)
    // Nothing is copied if the service is not a ClipboardManager.
    clipboard?.setPrimaryClip(clip)
}

/**
 * Together these flags start the activity in a new task and clear any existing task.
 */
private const val NEW_TASK_INTENT_FLAG =
    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
