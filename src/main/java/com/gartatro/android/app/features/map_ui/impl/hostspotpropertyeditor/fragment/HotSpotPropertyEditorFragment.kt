/*
 * Shows a bottom-sheet dialog for editing a hotspot's properties, driven by an MVIKotlin store.
 * Launch arguments hold either an existing hotspot key or a name plus a polygon line stored as
 * JSON, and they become the create config for the store factory. onCreate injects the fragment
 * from an injector kept in the instance keeper. onViewCreated then wires view events into the
 * store, and store states and labels back to the view and to the label handler. A Close label
 * dismisses the dialog.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.HotspotPropertyEditorFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view.HotspotPropertyEditorMviViewImpl
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.utils.PolygonLineSerializer
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.common_ui.generic.GartatroViewBindingBottomSheedDialogFragment
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper

import javax.inject.Inject

import kotlinx.serialization.json.Json

class HotSpotPropertyEditorFragment :
    GartatroViewBindingBottomSheedDialogFragment<HotspotPropertyEditorFragmentBinding>() {

    @Inject
    internal lateinit var hotspotPropertyEditorViewStoreFactory: HotspotPropertyEditorViewStoreFactory

    // The injector is kept in the instance keeper so it survives configuration changes
    private val mapUiInjector: MapUiInjector by lazy {
        // Keyed by the MapUiInjector class, so a recreated fragment reuses the stored
        // ComponentInstanceKeeper, and the factory lambda runs only when nothing is stored yet.
        getInstanceKeeper().get(MapUiInjector::class) {
            ComponentInstanceKeeper(MapUiComponentHolder.injector)
        }.api
    }

    /**
     * Lazy and built from the injected factory, so it must not be read before onCreate has run
     * inject; its first read is in onViewCreated. Because the store is kept in the instance
     * keeper, the arguments are turned into a config only when the store is first created.
     */
    private val store: HotspotPropertyEditorViewStore by lazy {
        getInstanceKeeper().getStore(HotspotPropertyEditorViewStore::class) {
            hotspotPropertyEditorViewStoreFactory.create(getConfig(arguments))
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?) -> HotspotPropertyEditorFragmentBinding =
        { layoutInflater, viewGroup ->
            HotspotPropertyEditorFragmentBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit factory is set before the store
        // can be built.
        mapUiInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int = R.style.HotspotEditorDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Forces the sheet fully open each time it is shown instead of leaving it at the
            // behavior's collapsed height.
            setOnShowListener { dialog ->
                (dialog as BottomSheetDialog).behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hotspotPropertyEditorMviView = HotspotPropertyEditorMviViewImpl(binding)

        val lifecycle = viewLifecycleOwner.lifecycle.asMviLifecycle()
        // Events flow to the store from view creation until view destruction.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            hotspotPropertyEditorMviView.events bindTo store
        }
        // States and labels are delivered only while the view is started, so rendering and
        // dismissing never happen on a stopped view.
        bind(lifecycle, BinderLifecycleMode.START_STOP) {
            store.states bindTo hotspotPropertyEditorMviView
            store.labels bindTo ::handleLabel
        }
    }

    override fun onResume() {
        super.onResume()

        // post defers the keyboard request until after the current message, giving the field time
        // to be attached before it asks for focus.
        binding.editNameView.post { binding.editNameView.showKeyboard() }
    }

    private fun handleLabel(label: HotspotPropertyEditorViewStore.Label) {
        when (label) {
            // Close is the only label this handler reacts to.
            HotspotPropertyEditorViewStore.Label.Close -> dismiss()
        }
    }

    companion object {
        private const val KEY_HOTSPOT_KEY = "KEY_HOTSPOT_KEY"

        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_POLYLINE = "KEY_POLYLINE"

        /**
         * The polygon line goes into the bundle as a JSON string, which getConfig decodes with the
         * same serializer.
         */
        fun newInstance(name: String, polygonLine: PolygonLine) =
            HotSpotPropertyEditorFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_NAME, name)
                    putString(KEY_POLYLINE, polygonLine.serializeToString())
                }
            }

        fun newInstance(hotspotKey: String) = HotSpotPropertyEditorFragment().apply {
            arguments = Bundle().apply { putString(KEY_HOTSPOT_KEY, hotspotKey) }
        }

        /**
         * The hotspot key is checked first, so a bundle holding both a key and a name/polyline
         * yields WithKey. For example, newInstance("abc") produces WithKey(hotspotKey = "abc"). A
         * null bundle, or a bundle with neither form, throws IllegalStateException from error when
         * the store is first created.
         */
        private fun getConfig(bundle: Bundle?): HotspotPropertyEditorViewStoreFactory.CreateConfig = when {
            bundle == null -> error("Parameters does not exists!")
            bundle.containsKey(KEY_HOTSPOT_KEY) -> {
                HotspotPropertyEditorViewStoreFactory.CreateConfig.WithKey(
                    hotspotKey = bundle.getString(KEY_HOTSPOT_KEY) ?: error("KEY_HOTSPOT_KEY does not exists!")
                )
            }

            bundle.containsKey(KEY_NAME) && bundle.containsKey(KEY_POLYLINE) -> {
                HotspotPropertyEditorViewStoreFactory.CreateConfig.WithPolygonLine(
                    name = bundle.getString(KEY_NAME) ?: error("KEY_NAME does not exists!"),
                    polygonLine = bundle.getString(KEY_POLYLINE)?.deSerializeFromString()
                        ?: error("KEY_POLYLINE does not exists!")
                )
            }

            else -> error("Parameters does not exists!")
        }

        private fun PolygonLine.serializeToString(): String = Json.encodeToString(PolygonLineSerializer(), this)

        /**
         * Malformed JSON makes the decoder throw, and that also fails store creation.
         */
        private fun String.deSerializeFromString(): PolygonLine = Json.decodeFromString(PolygonLineSerializer(), this)
    }
}
