/*
 * Shows the terms and conditions screen: it renders markdown text into the content view and sends
 * clicks, scroll position and permission results to the presenter. The presenter then drives the
 * screen through the view callbacks, such as showing text, enabling Accept, navigating and showing
 * toasts. The presenter is attached in onCreate and detached in onDestroy, after pending
 * permission subscriptions are cleared.
 */
package com.gartatro.android.app.features.termsandconditions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.TermsAndConditionsActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.termsandconditions.markdown.MarkDownRender
import com.gartatro.android.app.features.termsandconditions.markdown.MarkDownRenderImpl
import com.gartatro.android.app.features.termsandconditions.myoptions.MyOptionsActivity
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable

class TermsAndConditionsActivity : GartatroViewBindingActivity<TermsAndConditionsActivityBinding>(), TermsAndConditionsView {

    override val bindingInflater: (LayoutInflater) -> TermsAndConditionsActivityBinding = TermsAndConditionsActivityBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built lazily through the factory with the localized download title; the first access is
     * attach in onCreate.
     */
    private val presenter: TermsAndConditionsPresenter by lazy {
        appComponentApi.termsAndConditionsPresenterFactory.create(getString(R.string.terms_and_conditions_download_title))
    }
    private val markDownRender: MarkDownRender by lazy { MarkDownRenderImpl(this) }

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created with this activity at construction; only requestExternalStoragePermission uses it.
     */
    private val rxPermissions = RxPermissions(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initContentView() {
        binding.downloadPdfButton.setOnClickListener { presenter.onDownloadPdfClick() }
        binding.acceptButton.setOnClickListener { presenter.onAcceptClick() }
        binding.options.setOnClickListener { presenter.onOptionsClick() }
        // Gap between the bottom of the last child and the bottom of the visible area; e.g. child
        // bottom 2000, height 800, scrollY 1200 gives 0. Only an exact 0 counts, and every scroll
        // event that lands there calls onScrolledToEnd again.
        binding.contentScroll.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.contentScroll.getChildAt(binding.contentScroll.childCount - 1)
            val diff: Int = view.bottom - (binding.contentScroll.height + binding.contentScroll.scrollY)
            if (diff == 0) {
                presenter.onScrolledToEnd()
            }
        }
    }

    override fun onDestroy() {
        // Cleared before detach so that a permission result still in flight is not delivered to a
        // detached presenter.
        disposables.clear()
        presenter.detach()
        super.onDestroy()
    }

    override fun showMainScreen() {
        // NEW_TASK with CLEAR_TASK makes the main screen the only activity in a fresh task, so
        // Back does not return here.
        startActivity(MainActivity.createIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    override fun showOptionsScreen() {
        startActivity(MyOptionsActivity.createIntent(this))
    }

    override fun showTermsAndConditions(content: String) {
        markDownRender.renderToView(content, binding.contentView)
    }

    override fun enabledAcceptButton() {
        binding.acceptButton.isEnabled = true
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun hideProgress() {
        binding.progress.gone()
    }

    /**
     * Always shows the same generic text; the message argument is not displayed.
     */
    override fun showError(message: String?) {
        toast(getString(R.string.general_error_something_wrong), Toast.LENGTH_LONG)
    }

    override fun closeScreen() {
        finish()
    }

    override fun showDownloadMessage(fileName: String) {
        toast(getString(R.string.terms_and_conditions_download_message, fileName), Toast.LENGTH_LONG)
    }

    override fun showMissingPermissionsErrorMessage() {
        toast(
            getString(R.string.general_permissions_go_to_the_settings_title),
            Toast.LENGTH_LONG,
            Gravity.TOP,
            toastType = ToastType.ERROR
        )
    }

    @SuppressLint("CheckResult")
    override fun requestExternalStoragePermission() {
        // requestEach emits one Permission per requested name, here a single one, carrying the
        // granted and rationale state to the presenter; the subscription is held in disposables.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .execute(
                subscriptionContainer = disposables,
                onNext = { presenter.onRequestStoragePermissionRequestCompleted(it) }
            )
    }

    override fun showOpenSettingsForPermissionsMessage() {
        // The positive button opens this app's system settings page so the user can grant the
        // permission by hand.
        showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { openAppSettings() }
        )
    }

    companion object {
        /**
         * Explicit intent with no extras; callers add their own flags if needed.
         */
        fun createIntent(context: Context): Intent = Intent(context, TermsAndConditionsActivity::class.java)
    }
}
