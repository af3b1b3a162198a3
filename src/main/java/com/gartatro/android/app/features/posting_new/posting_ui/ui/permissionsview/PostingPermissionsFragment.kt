/*
 * Shows a permissions screen for posting, requests a required list and an optional list of runtime
 * permissions, and reports counts back to a presenter that decides what to show. Both lists come
 * from the arguments written by newInstance, and only required permissions are counted. Buttons
 * forward clicks to the presenter, which calls back into the view methods to request, check,
 * switch screens, open settings or notify the host. The presenter is injected and attached in
 * onViewCreated, detached in onDestroyView, and told about each resume.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostingPermissionsFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PostingPermissionsFragment : GartatroViewBindingFragment<PostingPermissionsFragmentBinding>(), PostingPermissionsView,
    RxContext {

    override val bindingInflater: (LayoutInflater) -> PostingPermissionsFragmentBinding = { layoutInflater ->
        PostingPermissionsFragmentBinding.inflate(layoutInflater)
    }

    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    override val rxSchedulersProvider: SchedulersProvider = SchedulersProviderImpl()

    /**
     * Built lazily on the first request or check, bound to this fragment.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    private val postingUiComponentInjector: PostingInjector by lazy { PostingSubcomponentHolder.injector }

    /**
     * Read lazily from arguments; the first access throws IllegalArgumentException if the
     * arguments or the required array are missing, while an empty array is accepted.
     */
    private val requiredPermissions: List<String> by lazy {
        arguments.getRequiredPermissions()
    }

    /**
     * Required names come first, then optional ones, so a single request covers both; duplicates
     * between the two lists are kept.
     */
    private val allPermissions: List<String> by lazy {
        requiredPermissions.toMutableList().apply {
            addAll(arguments.getOptionalPermissions())
        }
    }

    @Inject
    lateinit var postingPermissionsPresenter: PostingPermissionsPresenter

    /**
     * Host callbacks; when unset, notifyClose and notifyPermissionsGranted do nothing.
     */
    var closeListener: (() -> Unit)? = null

    var permissionsGrantedListener: (() -> Unit)? = null

    /**
     * Dependencies are injected manually before calling super.
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        postingUiComponentInjector.inject(this)
        super.onViewCreated(view, savedInstanceState)
        postingPermissionsPresenter.attach(this)
        binding.postingPermissionsOpenSettingsButton.setOnClickListener {
            postingPermissionsPresenter.onOpenSettingsClicked()
        }
        binding.postingPermissionsGrantPermissionsButton.setOnClickListener {
            postingPermissionsPresenter.onGrantPermissionsClicked()
        }
        binding.postingPermissionsCloseButton.setOnClickListener {
            postingPermissionsPresenter.onCloseClicked()
        }
    }

    override fun onDestroyView() {
        // Clears rather than disposes, so the same CompositeDisposable can hold new subscriptions
        // if the view is created again.
        rxDisposables.clear()
        postingPermissionsPresenter.detach()
        super.onDestroyView()
    }

    override fun hideContent() {
        binding.root.gone()
    }

    override fun requestPermissions() {
        // requestEach emits one Permission per name and toList waits for all of them, so
        // handlePermissionsResult gets a single list with one result for each requested
        // permission.
        rxPermissions.requestEach(*allPermissions.toTypedArray())
            .toList()
            .launch(
                onSuccess = { permissions -> handlePermissionsResult(permissions) }
            )
    }

    /**
     * Counts granted required permissions without prompting the user; with two required and one
     * granted, the presenter receives total 2, granted 1, and an empty required list gives 0 and
     * 0.
     */
    override fun checkRequiredPermissions() {
        val requiredPermissionsCount = requiredPermissions.size
        val grantedRequiredPermissions = requiredPermissions.count { permission ->
            rxPermissions.isGranted(permission)
        }
        postingPermissionsPresenter.onRequiredPermissionsCheckResult(
            total = requiredPermissionsCount,
            granted = grantedRequiredPermissions
        )
    }

    /**
     * Optional permissions are filtered out, so they never affect the counts. Example: with camera
     * and microphone required, camera granted, and microphone denied but still eligible for a
     * rationale, the presenter gets total 2, granted 1, temporaryDenied 1; a permission denied
     * with no rationale adds to total only.
     */
    private fun handlePermissionsResult(permissions: List<Permission>) {
        permissions.filter { permission -> requiredPermissions.contains(permission.name) }
            .let { requiredPermissions ->
                val requiredPermissionsCount = requiredPermissions.size
                val grantedRequiredPermissions = requiredPermissions.count { permission -> permission.granted }
                val temporaryDeniedRequiredPermissions = requiredPermissions.count { permission ->
                    permission.shouldShowRequestPermissionRationale
                }
                postingPermissionsPresenter.onRequiredPermissionsRequestResult(
                    total = requiredPermissionsCount,
                    granted = grantedRequiredPermissions,
                    temporaryDenied = temporaryDeniedRequiredPermissions
                )
            }
    }

    /**
     * The two groups are toggled in opposite ways so one screen shows at a time.
     */
    override fun showGrantPermissionsScreen() {
        binding.postingPermissionsOpenSettingsGroup.gone()
        binding.postingPermissionsGrantPermissionsGroup.visible()
    }

    override fun showOpenSettingsScreen() {
        binding.postingPermissionsGrantPermissionsGroup.gone()
        binding.postingPermissionsOpenSettingsGroup.visible()
    }

    override fun onResume() {
        super.onResume()
        postingPermissionsPresenter.onViewResumed()
    }

    override fun openAppSettings() {
        // Does nothing when the fragment has no activity.
        activity?.openAppSettings()
    }

    override fun notifyPermissionsGranted() {
        permissionsGrantedListener?.invoke()
    }

    override fun notifyClose() {
        closeListener?.invoke()
    }

    /**
     * Routes back presses to the close listener and reports them as handled.
     */
    override fun onBackPressed(): Boolean {
        notifyClose()
        return true
    }

    companion object {
        private const val REQUIRED_PERMISSIONS_ARGUMENT_KEY =
            "REQUIRED_PERMISSIONS_ARGUMENT_KEY"
        private const val OPTIONAL_PERMISSIONS_ARGUMENT_KEY =
            "OPTIONAL_PERMISSIONS_ARGUMENT_KEY"

        /**
         * Both arrays are always stored; the optional list defaults to empty, which
         * getOptionalPermissions also returns when the key is missing.
         */
        fun newInstance(
            requiredPermissions: List<String>,
            optionalPermissions: List<String> = emptyList()
        ): PostingPermissionsFragment {
            return PostingPermissionsFragment().apply {
                this.arguments = Bundle().apply {
                    putStringArray(REQUIRED_PERMISSIONS_ARGUMENT_KEY, requiredPermissions.toTypedArray())
                    putStringArray(OPTIONAL_PERMISSIONS_ARGUMENT_KEY, optionalPermissions.toTypedArray())
                }
            }
        }

        private fun Bundle?.getRequiredPermissions(): List<String> {
            return this?.getStringArray(REQUIRED_PERMISSIONS_ARGUMENT_KEY)?.toList()
                ?: throw IllegalArgumentException("Permissions are not set")
        }

        private fun Bundle?.getOptionalPermissions(): List<String> {
            return this?.getStringArray(OPTIONAL_PERMISSIONS_ARGUMENT_KEY)?.toList() ?: emptyList()
        }
    }
}
