/*
 * Top-level navigation helpers that start activities, open fragments, show the share dialog and
 * copy text without the caller passing a context. Each reads the application's current activity
 * from GartatroApplication and falls back to the application context when there is none. Activity
 * starts go through buildIntentFlags, which adds new-task flags in that fallback case. Intents for
 * results are built by createIntent and started on the calling Activity or Fragment.
 */
package com.gartatro.android.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.extensions.copyToClipboard
import com.gartatro.android.common_ui.extensions.finishActivity
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.extensions.openShareDialog
import com.gartatro.android.core.application.GartatroApplication

/**
 * Replaces any flags already on the intent with CLEAR_TASK|NEW_TASK, so the new activity starts a
 * fresh task and the existing task is cleared.
 */
fun startSingleActivity(
    activity: Activity,
    intent: Intent
) {
    intent.flags = NEW_TASK_INTENT_FLAG
    activity.startActivity(intent)
}

fun startSingleActivity(activityClass: Class<out Activity>, enterAnim: Int? = null, exitAnim: Int? = null) {
    // Captured before the start so the transition override and finish apply to the activity being
    // left rather than to the new one.
    val currentActivity = GartatroApplication.getInstance().currentActivity
    startActivity(activityClass, NEW_TASK_INTENT_FLAG)

    // The transition is overridden only when both animations are given; one alone is ignored.
    if (enterAnim != null && exitAnim != null) {
        currentActivity?.overridePendingTransition(enterAnim, exitAnim)
    }

    finishActivity(currentActivity)
}

fun startActivity(activityClass: Class<out Activity>, intentFlags: Int? = null) {
    val currentActivity = GartatroApplication.getInstance().currentActivity

    val context = currentActivity
        ?: GartatroApplication.getInstance().applicationContext

    // With no current activity the intent is built from the application context; buildIntentFlags
    // then adds the new-task flags.
    val intent = Intent(context, activityClass)

    intent.flags = buildIntentFlags(intentFlags)
    context.startActivity(intent)
}

fun createIntent(activityClass: Class<out Activity>): Intent {
    val currentActivity = GartatroApplication.getInstance().currentActivity

    val context: Context = currentActivity
        ?: GartatroApplication.getInstance().applicationContext

    return Intent(context, activityClass)
}

/**
 * The caller's flags replace the intent's flags and are not passed through buildIntentFlags. When
 * intentFlags is null the intent keeps its default flags. The call resolves to the Activity member
 * taking an Intent, so this extension does not recurse.
 */
fun Activity.startActivityForResult(
    activityClass: Class<out Activity>,
    requestCode: Int,
    intentFlags: Int? = null,
    params: Bundle? = null
) {
    val intent = createIntent(activityClass)
    intentFlags?.let { intent.flags = it }
    params?.let { intent.putExtras(it) }
    startActivityForResult(intent, requestCode)
}

fun Fragment.startActivityForResult(
    activityClass: Class<out Activity>,
    requestCode: Int,
    intentFlags: Int? = null,
    params: Bundle? = null
) {
    val intent = createIntent(activityClass)
    intentFlags?.let { intent.flags = it }
    params?.let { intent.putExtras(it) }
    startActivityForResult(intent, requestCode)
}

// Without a current activity the intent is started from the application context and needs a new task
private fun buildIntentFlags(userIntentFlags: Int?): Int {
    val currentActivity = GartatroApplication.getInstance().currentActivity

    // Worked example: userIntentFlags null with no current activity gives CLEAR_TASK|NEW_TASK.
    // With an activity present, the caller's flags are returned unchanged, or 0 when none were
    // given.
    return (userIntentFlags ?: 0)
        .or(
            if (currentActivity == null) {
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                0
            }
        )
}

fun openFragment(
    containerViewId: Int = DEFAULT_FRAGMENT_CONTAINER_ID,
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    animationMode: FragmentAnimationMode = FragmentAnimationMode.ANIMATION_SLIDE_LRL,
): Int {
    // A current activity that is not a FragmentActivity is passed as null.
    return openFragment(
        GartatroApplication.getInstance().currentActivity as? FragmentActivity,
        containerViewId,
        fragment,
        tag,
        animationMode
    )
}

fun openShareDialog(shareMessage: String) {
    // The current activity may be null here and is passed as is.
    openShareDialog(shareMessage, GartatroApplication.getInstance().currentActivity)
}

fun copyToClipboard(shareMessage: String) {
    // Uses the application instance rather than the current activity, so it does not depend on an
    // activity being in the foreground.
    copyToClipboard(shareMessage, GartatroApplication.getInstance())
}

private const val NEW_TASK_INTENT_FLAG = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
