/*
 * Binds the hotspot property editor layout to its MVI store. Each rendered State is compared field
 * by field, so only a changed label, hint, icon or loading flag touches the widgets. User actions
 * on the layout become Intents through dispatch. Listeners are attached once, on the first render
 * call, before the diff runs. Label text is pushed into the edit field only for the bootstrap
 * label state; the current-state variant leaves the field untouched.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view

import android.text.Editable
import android.text.TextWatcher
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.app.features.map_ui.databinding.HotspotPropertyEditorFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.State
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import kotlin.math.min

class HotspotPropertyEditorMviViewImpl(private val binding: HotspotPropertyEditorFragmentBinding) :
    BaseMviView<State, Intent>(), HotspotPropertyEditorMviView {

    /**
     * Starts false; render sets it to true after initialize() has attached the listeners, so that
     * setup runs exactly once.
     */
    private var isFirstRender = false

    /**
     * diff compares each selected field with the previous State and calls its setter only when the
     * value changed, or on the first render when there is no previous State.
     */
    override val renderer: ViewRenderer<State> = diff {
        diff(get = State::label, set = ::renderLabel)
        diff(get = State::hint, set = ::renderHint)
        diff(get = State::iconId, set = ::renderIcon)
        diff(get = State::isLoading, set = ::renderLoading)
    }

    private fun renderLoading(loading: Boolean) {
        if (loading) {
            binding.progressBar.visible()
        } else {
            binding.progressBar.gone()
        }
    }

    private fun renderIcon(id: String?) {
        binding.iconSelector.selectIcon(id)
    }

    private fun renderHint(hint: String?) {
        // A null hint clears the hint to an empty string.
        binding.editNameView.hint = hint ?: ""
    }

    private fun renderLabel(labelState: State.LabelState) {
        when (labelState) {
            is State.LabelState.CurrentState -> {
                // NO -OP
            }
            is State.LabelState.BootstrapState -> {
                // setText fires the text watchers registered in initialize, so a bootstrap label
                // is sent back to the store as OnLabelChanged.
                binding.editNameView.setText(labelState.label ?: "")
                // The cursor goes to the end of the text but no further than index 30: a
                // 12-character label puts it at 12, and a 40-character label puts it at 30.
                binding.editNameView.setSelection(min(30, (labelState.label ?: "").length))
            }
        }
    }


    override fun render(model: State) {
        if (!isFirstRender) {
            initialize()
            isFirstRender = true
        }

        // Hands the model to the diff renderer, so by then the listeners already exist.
        super.render(model)
    }

    private fun initialize() {
        binding.doneButton.setOnClickListener {
            dispatch(Intent.Save)
        }
        // A tap on the root content dismisses the editor by dispatching Cancel.
        binding.rootContent.setOnClickListener {
            dispatch(Intent.Cancel)
        }
        // After every edit the whole current text is dispatched, not the changed range.
        binding.editNameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dispatch(Intent.OnLabelChanged(s.toString()))
            }

        })
        binding.editNameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dispatch(Intent.OnLabelChanged(s.toString()))
            }

        })
        // Setting a listener makes the panel clickable, so taps on it are consumed here instead of
        // passing to views underneath.
        binding.floatingPanelContent.setOnClickListener {
            // No-OP
        }
        binding.iconSelector.onIconChanged { iconId ->
            dispatch(Intent.OnIconChanged(iconId))
        }
    }

}
