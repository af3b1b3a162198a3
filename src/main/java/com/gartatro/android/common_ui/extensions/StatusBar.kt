/*
 * Extension functions that supply the status and navigation bar heights to callbacks and set the
 * status bar colour, icon tint and visibility. A height comes from the value cached in
 * StatusBarDataHolder, then, for the top bar only, from the platform dimension resource, and
 * otherwise from window insets. For insets, callbacks wait in the holder's single shared deque
 * until an insets listener on the decor root runs them. Top and bottom requests share that deque,
 * so one insets dispatch serves both kinds. Colour and tint changes do nothing below API 23, and
 * they overwrite systemUiVisibility, which getStatusBarTintMode reads back.
 */
package com.gartatro.android.common_ui.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.utils.getColor
import java.util.ArrayDeque

fun Activity.getStatusBarHeight(onApplyWindowInsetTop: (topInset: Int) -> Unit) {

    // A cached height above zero is returned at once; zero means the height is not yet known.
    if (StatusBarDataHolder.statusBarHeight > 0) {
        onApplyWindowInsetTop(StatusBarDataHolder.statusBarHeight)
        return
    }

    // Zero here means the dimension resource was not found, which moves the request to the insets
    // path.
    val statusBarResHeight = getStatusBarResHeight()

    if (statusBarResHeight > 0) {
        onApplyWindowInsetTop(statusBarResHeight)
        StatusBarDataHolder.statusBarHeight = statusBarResHeight
    } else {
        // The callback runs later, from the insets listener, and may not run before this function
        // returns.
        requestStatusBarHeight(this, onApplyWindowInsetTop)
    }
}

fun Activity.getStatusBarResHeight(): Int {
    // getIdentifier returns 0 when no resource matches, so the result is then 0 rather than an
    // exception.
    return@getStatusBarResHeight resources
        .getIdentifier("status_bar_height", "dimen", "android")
        .let {
            if (it > 0) {
                resources.getDimensionPixelSize(it)
            } else 0
        }
}

fun Activity.getNavBarHeight(onApplyWindowInsetBottom: (bottomInset: Int) -> Unit) {
    // The navigation bar has no resource fallback; only the cache or the insets path can supply
    // its height.
    if (StatusBarDataHolder.navBarHeight > 0) {
        onApplyWindowInsetBottom(StatusBarDataHolder.navBarHeight)
    } else {
        requestNavigationBarHeight(this, onApplyWindowInsetBottom)
    }
}

private fun requestStatusBarHeight(
    activity: Activity,
    onApplyWindowInsetTop: (topInset: Int) -> Unit
) {
    // The queued lambda reads the top inset of whichever insets dispatch drains the deque first.
    StatusBarDataHolder.requests.add { insets -> onApplyWindowInsetTop(insets.getSystemWindowInsetTop()) }
    requestTopInset(activity)
}

private fun requestNavigationBarHeight(
    activity: Activity,
    onApplyWindowInsetBottom: (bottomInset: Int) -> Unit
) {
    StatusBarDataHolder.requests.add { insets ->
        onApplyWindowInsetBottom(insets.getSystemWindowInsetBottom())
    }
    requestBottomInset(activity)
}

fun Activity.requestInsets(onApplyWindowInsets: (WindowInsetsCompat) -> Unit) {

    val rootView = window.decorView.rootView

    // The insets listener is set, and insets are requested, only inside the onGlobalLayout block.
    rootView.onGlobalLayout {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            onApplyWindowInsets(windowInsets)
            // Returning the consumed insets means that views below the root see no system window
            // insets from this dispatch.
            return@setOnApplyWindowInsetsListener windowInsets.consumeSystemWindowInsets()
        }
        // The request is made on the content view, and the listener installed on the root just
        // above handles the resulting dispatch.
        ViewCompat.requestApplyInsets(rootView.findViewById(android.R.id.content))
    }
}

private fun requestTopInset(activity: Activity) {
    activity.requestInsets { insets ->
        // serve every pending height request, dropping duplicates
        while (StatusBarDataHolder.requests.size > 0) {
            // distinct() compares lambdas by reference, so it drops only a callback queued twice.
            // For example, [a, a, b] becomes [a, b], and a is then run.
            StatusBarDataHolder.requests = ArrayDeque(StatusBarDataHolder.requests.distinct())
            // Callbacks run first in, first out. Bottom-inset callbacks waiting in the shared
            // deque also run here with these insets.
            StatusBarDataHolder.requests.remove().invoke(insets)
        }
        // The cache is written after the callbacks run. A top inset of 0 leaves the height marked
        // as unknown.
        if (insets.getSystemWindowInsetTop() != StatusBarDataHolder.statusBarHeight) {
            // remembering status bar height
            StatusBarDataHolder.statusBarHeight = insets.getSystemWindowInsetTop()
        }
    }
}

private fun requestBottomInset(activity: Activity) {
    activity.requestInsets { insets ->
        // serve every pending height request, dropping duplicates
        while (StatusBarDataHolder.requests.size > 0) {
            StatusBarDataHolder.requests = ArrayDeque(StatusBarDataHolder.requests.distinct())
            StatusBarDataHolder.requests.remove().invoke(insets)
        }
        // As on the top path, an inset of 0 keeps later calls going through the insets path.
        if (insets.getSystemWindowInsetBottom() != StatusBarDataHolder.navBarHeight) {
            // remembering nav bar height
            StatusBarDataHolder.navBarHeight = insets.getSystemWindowInsetBottom()
        }
    }
}

fun View.setMarginTopStatusBarHeight(activity: Activity, initialTopMargin: Int? = null) {
    activity.getStatusBarHeight { statusBarHeight ->
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin is set, not added to, so repeated calls do not stack. For example, 63 +
            // 16 gives 79, and a null initial margin counts as 0.
            topMargin = statusBarHeight + (initialTopMargin ?: 0)
        }
    }
}

fun View.setPaddingTopStatusBarHeight(activity: Activity) {
    activity.getStatusBarHeight { statusBarHeight ->
        setPaddingTop(statusBarHeight)
    }
}

fun ViewBinding.setPaddingTopStatusBarHeight(activity: Activity) {
    root.setPaddingTopStatusBarHeight(activity)
}

fun View.setPaddingTop(topPadding: Int) {
    setPadding(paddingStart, topPadding, paddingEnd, paddingBottom)
}

fun Activity.setStatusBarColorRes(
    @ColorRes colorResId: Int,
    iconsTintMode: StatusBarIconTintMode
) {
    doSetStatusBarColor(
        this,
        getColor(this, colorResId),
        iconsTintMode
    )
}

fun Activity.setStatusBarColor(@ColorInt color: Int, iconsTintMode: StatusBarIconTintMode) {
    doSetStatusBarColor(this, color, iconsTintMode)
}

fun Window.setStatusBarColor(@ColorInt color: Int, iconsTintMode: StatusBarIconTintMode) {
    doSetStatusBarColor(this, color, iconsTintMode)
}

fun Activity.setStatusBarTransparent(iconsTintMode: StatusBarIconTintMode = StatusBarIconTintMode.DARK) {
    doSetStatusBarColor(this, Color.TRANSPARENT, iconsTintMode)
}


private fun doSetStatusBarColor(
    activity: Activity,
    @ColorInt statusBarColorHex: Int,
    iconsTintMode: StatusBarIconTintMode
) {
    // Below API 23 the call is a no-op.
    if (!isTranslucentStatusBarSupported()) {
        return
    }
    val window = activity.window
    doSetStatusBarColor(window, statusBarColorHex, iconsTintMode)
}

fun Window.setStatusBarTransparent(iconsTintMode: StatusBarIconTintMode = StatusBarIconTintMode.DARK) {
    doSetStatusBarColor(this, Color.TRANSPARENT, iconsTintMode)
}

private fun doSetStatusBarColor(
    window: Window,
    @ColorInt statusBarColorHex: Int,
    iconsTintMode: StatusBarIconTintMode
) {
    if (!isTranslucentStatusBarSupported()) {
        return
    }
    // The translucent flag is cleared so that statusBarColor takes effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor = statusBarColorHex
    window.tintStatusBarIcons(iconsTintMode)
}

fun Activity.setDefaultStatusBar() {
    if (!isTranslucentStatusBarSupported()) {
        return
    }

    val window = this.window
    // The translucent flag is set here, and the systemUiVisibility written by tintStatusBarIcons
    // is then reset to 0 a line later.
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.tintStatusBarIcons(
        StatusBarIconTintMode.DEFAULT
    )
    window.decorView.systemUiVisibility = 0
}

fun Window.tintStatusBarIcons(tintMode: StatusBarIconTintMode) {
    if (!isTranslucentStatusBarSupported()) {
        return
    }
    // This assignment replaces every other systemUiVisibility flag. LAYOUT_FULLSCREEN lets content
    // lay out behind the status bar.
    decorView.systemUiVisibility =
        tintMode.systemUIFlagValue or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun Window.getStatusBarTintMode(): StatusBarIconTintMode? {
    if (!isTranslucentStatusBarSupported()) {
        return null
    }
    val systemUiVisibility: Int = decorView.systemUiVisibility

    // Only the light-status-bar bit is checked. Any other flags still map to DEFAULT.
    return if (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
        // There is darkish(brownish) icons, so statusbar color is light
        StatusBarIconTintMode.DARK
    } else {
        StatusBarIconTintMode.DEFAULT
    }
}

private fun isTranslucentStatusBarSupported(): Boolean {
    return Build.VERSION.SDK_INT >= MARSHMALLOW_VERSION_CODE
}


private const val MARSHMALLOW_VERSION_CODE = 23


fun Activity.setStatusBarVisible(visible: Boolean) {

    val visibleFlag = if (visible) WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
    else WindowManager.LayoutParams.FLAG_FULLSCREEN

    // The mask holds both flags, so the one not chosen is cleared and other window flags stay
    // unchanged.
    window.setFlags(
        visibleFlag,
        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}


fun View.ignoreBottomNavigationHeight() {
    // The assignment overwrites any systemUiVisibility flags that were set before.
    systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
}

fun AppCompatActivity.updateStatusBarPadding() {
    // The padding goes on the activity's content frame, so every child sits below the status bar.
    val view = this.window.findViewById<View>(android.R.id.content)
    view.setPaddingTopStatusBarHeight(this)
}
