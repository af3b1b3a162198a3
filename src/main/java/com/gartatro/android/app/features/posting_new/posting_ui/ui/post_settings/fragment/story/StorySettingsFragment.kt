/*
 * Shows the story post settings screen, which has one save-on-device switch, and passes its
 * changes to an injected presenter. The fragment injects itself from the posting subcomponent and
 * attaches the presenter, which pushes the stored flag back through setSaveOnDevice. It then wires
 * the switch callback.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StorySettingsFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

import javax.inject.Inject

class StorySettingsFragment :
    GartatroViewBindingFragment<StorySettingsFragmentBinding>(),
    StorySettingsView {

    companion object {
        fun newInstance() = StorySettingsFragment()
    }

    @Inject
    lateinit var presenter: StorySettingsPresenter

    override val bindingInflater: (LayoutInflater) -> StorySettingsFragmentBinding = StorySettingsFragmentBinding::inflate
    /**
     * Lazy, so the holder's injector is read only when onViewCreated first injects, not when the
     * fragment is constructed.
     */
    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the presenter is touched, because reading the lateinit presenter before
        // injection throws.
        postingUiComponentInjector.inject(this)
        super.onViewCreated(view, savedInstanceState)
        // Attaching starts the presenter's data stream, so the switch may be set before initViews
        // wires its callback.
        presenter.attach(this)
        initViews()
    }

    override fun onDestroyView() {
        // Detaches before the base teardown runs.
        presenter.detach()
        super.onDestroyView()
    }

    private fun initViews() {
        binding.postPreviewMoreOptionsSaveOnDeviceSwitch.setOnSwitchChangedCallback { isChecked ->
            presenter.onSaveOnDeviceChanged(isChecked)
        }
    }

    override fun setSaveOnDevice(save: Boolean) {
        binding.postPreviewMoreOptionsSaveOnDeviceSwitch.isChecked = save
    }
}
