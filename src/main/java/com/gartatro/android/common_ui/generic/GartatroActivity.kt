package com.gartatro.android.common_ui.generic

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.providers.InstanceStateProvider
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.extensions.setStatusBarTransparent
import com.gartatro.android.common_ui.extensions.setStatusBarVisible

private const val INSTANCE_STATE_BUNDLE_KEY = "_state"

@Deprecated("Use GartatroViewBindingActivity")
abstract class GartatroActivity : AppCompatActivity() {

    // FirebaseAnalytics instance
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Backs the instanceState() delegates. It is saved under INSTANCE_STATE_BUNDLE_KEY and
     * restored in onCreate before any view is created.
     */
    private val instanceState = Bundle()
    protected open var changeStatusBarVisibility = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // initiate firebase analytics
        initFirebaseAnalytics()

        initCrashlytics()

        // Read before super.onCreate, so a subclass must set it through an override initializer,
        // not later in its own onCreate.
        if (changeStatusBarVisibility) {
            setStatusBarVisible(!showActivityFullscreen())
        }

        setApplicationDefaultStatusBar()
        super.onCreate(savedInstanceState)

        // State is restored before setContentView and initContentView, so both can already read
        // the instanceState delegates.
        onCreateRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let { instanceState.putAll(it.getBundle(INSTANCE_STATE_BUNDLE_KEY)) }

        onBeforeCreateView()
        // The content view must exist before initContentView and initStatusBar, which use it.
        setContentView(activityLayoutId())
        initContentView()
        initStatusBar()

        // check if base fragment was set
        val baseFragment = baseFragment()
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding it again would duplicate it.
        if (baseFragment != null && savedInstanceState == null) {
            openFragment(
                activity = this,
                fragment = baseFragment,
                animationMode = FragmentAnimationMode.ANIMATION_SLIDE_BTB
            )
        }
    }

    protected open fun onBeforeCreateView() {}

    protected open fun onCreateRestoreInstanceState(savedInstanceState: Bundle?) {}

    protected open fun initContentView() {}

    /**
     * Pads the content view by the status bar height unless the activity is shown fullscreen.
     */
    protected open fun initStatusBar() {
        if (showActivityFullscreen()) {
            return
        }

        // Posted with no delay, so the padding is applied after onCreate returns and not during
        // it.
        window.findViewById<View>(android.R.id.content).also { view ->
            view.postDelayed({ view.setPaddingTopStatusBarHeight(this) }, 0L)
        }
    }

    /**
     * Firebase analytics initiation
     */
    private fun initFirebaseAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    open fun onFragmentResume(fragment: GartatroFragment) {}

    @LayoutRes
    protected open fun activityLayoutId(): Int {
        return R.layout.gartatro_activity
    }

    /**
     * Method for setting-up base fragment when first created activity.
     *
     * @return fragment as base fragment
     */
    protected open fun baseFragment(): Fragment? {
        return null
    }

    /**
     * Method for nullable bundle data.
     *
     * @param T type ot the item to return with bundle
     * @return [InstanceStateProvider] as property delegate for loading T type object
     */
    protected fun <T> instanceState(): InstanceStateProvider.Nullable<T> = InstanceStateProvider.Nullable(instanceState)

    /**
     * Method for not null bundle data.
     *
     * @param T type ot the item to return with bundle
     * @param defaultValue default value if for any reason bundle payload did not bring correct value
     * @return [InstanceStateProvider] as property delegate for loading T type object
     */
    protected fun <T : Any> instanceState(defaultValue: T): InstanceStateProvider.NotNull<T> = InstanceStateProvider.NotNull(instanceState, defaultValue)

    /**
     * Override this method to return true if you want activity is used as full screen with no status bar.
     *
     * @return true if activity is running as fullscreen
     */
    open fun showActivityFullscreen(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // Offers back to the first GartatroFragment. If it returns true, the default back handling
        // is skipped.
        val lastFragment = supportFragmentManager.gartatroFragment()
        if (lastFragment == null || !lastFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Put into outState before super, so it is saved with the rest of the activity state.
        outState.putBundle(INSTANCE_STATE_BUNDLE_KEY, instanceState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Makes the status bar transparent.
     */
    protected fun setApplicationDefaultStatusBar() {
        setStatusBarTransparent()
    }
}
