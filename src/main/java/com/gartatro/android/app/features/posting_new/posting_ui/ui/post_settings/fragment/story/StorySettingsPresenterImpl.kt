/*
 * Keeps the story save-on-device switch in sync with the post's settings. On attach it observes
 * the settings part of the additional data and shows its flag. Switch changes are written back as
 * a copied settings object.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSettings
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class StorySettingsPresenterImpl @Inject constructor(
    private val storySettingsInteractor: StorySettingsInteractor,
    override val rxSchedulersProvider: SchedulersProvider
) :
    GenericPresenterImpl<StorySettingsView>(),
    StorySettingsPresenter,
    RxContext {

    /**
     * Hands the base presenter's disposables to RxContext as its container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: StorySettingsView) {
        super.attach(view)
        retrieveData()
    }

    private fun retrieveData() {
        // Selects only settings. A missing Optional or a null value becomes a null PostSettings,
        // which the extension below shows as unchecked.
        storySettingsInteractor.observeAdditionalDataChanges { settings }.launch(
            onNext = {
                it?.getOrNull().setSaveOnDevice()
            }
        )
    }

    private fun PostSettings?.setSaveOnDevice() {
        // Null settings or a false flag both show false, and saveMediaToDevice true shows true.
        view?.setSaveOnDevice(this?.saveMediaToDevice ?: false)
    }

    override fun onSaveOnDeviceChanged(save: Boolean) {
        storySettingsInteractor.changeAdditionalData {
            val settings = this.settings
            // When settings is null, the safe copy leaves it null, so the new flag is not stored.
            copy(settings = settings?.copy(saveMediaToDevice = save))
        }.launch()
    }
}
