package com.gartatro.android.common_ui.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gartatro.android.app.common_ui.R

@Deprecated("Use GartatroViewBindingFragment")
abstract class GartatroFragment : Fragment() {

    @LayoutRes
    protected open fun fragmentLayoutId(): Int {
        return R.layout.gartatro_fragment
    }

    /**
     * Null inflates with the inflater's own theme. Any other id is applied on top of the activity
     * through a ContextThemeWrapper.
     */
    protected open fun themeId(): Int? {
        return null
    }

    /**
     * Returns whether the hosting activity is shown fullscreen.
     */
    protected open fun showActivityFullscreen(): Boolean {
        // False when the host is not a GartatroActivity or the fragment is not attached.
        return (this.activity as? GartatroActivity)?.showActivityFullscreen() ?: false
    }

    protected open fun createViewWithoutTheme(inflater: LayoutInflater, container: ViewGroup?, layoutRes: Int): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    protected open fun createViewWithTheme(inflater: LayoutInflater, container: ViewGroup?, layoutRes: Int, themeRes: Int): View {
        val contextThemeWrapper = ContextThemeWrapper(activity, themeRes)

        // clone the inflater using the ContextThemeWrapper
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(layoutRes, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val themeId = themeId()

        return if (themeId == null) {
            createViewWithoutTheme(inflater, container, fragmentLayoutId())
        } else {
            createViewWithTheme(inflater, container, fragmentLayoutId(), themeId)
        }
    }

    /**
     * Return true to consume back; GartatroActivity then skips its default handling.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        (activity as? GartatroActivity)?.onFragmentResume(this)
    }

    protected open fun initView(view: View, savedInstanceState: Bundle?) {}
}

/**
 * Returns the first GartatroFragment in the manager's list, which is not necessarily the one on top,
 * or null if there is none.
 */
fun FragmentManager.gartatroFragment(): GartatroFragment? {
    return fragments.firstOrNull { it is GartatroFragment } as? GartatroFragment
}
