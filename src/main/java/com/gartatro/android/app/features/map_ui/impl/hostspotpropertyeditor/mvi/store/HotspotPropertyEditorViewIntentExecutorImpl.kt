/*
 * Runs the hotspot property editor screen. On bootstrap it loads a hotspot by key or builds a
 * local one from a name and polygon line, fills the state with its icon, title-based label and
 * hint, and starts watching the interactor's hotspot data state. Committed Create or Edit changes
 * turn loading on, failures turn it off, and pushes publish Close. Intents change the icon or
 * label in state, Cancel closes, and Save resolves a label and icon from state, then creates or
 * edits. Observation runs in an IO-dispatcher scope that switches to main for every dispatch or
 * publish, and dispose cancels that scope.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewBootstrapper.Action
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewChange as Change
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.State
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.DataHolderState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HotspotPropertyEditorViewIntentExecutorImpl @Inject constructor(
    private val dispatcherProvider: DispatchersProvider,
    private val mapInteractor: MapInteractor
) : SuspendExecutor<Intent, Action, State, Change, Label>(dispatcherProvider.main()),
    HotspotPropertyEditorViewIntentExecutor {

    /**
     * Assigned only in executeAction, so a Save handled before any action has run fails when this
     * uninitialized property is read.
     */
    private lateinit var hotspot: Hotspot
    /**
     * Separate from the executor's main-dispatcher context and lives until dispose cancels it.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcherProvider.io())

    override suspend fun executeAction(action: Action, getState: () -> State) {
        super.executeAction(action, getState)
        dispatch(Change.StateLoading(true))

        // An unknown key throws, while a location action always yields a local hotspot to be
        // created.
        hotspot = when (action) {
            is Action.InitViewWithId -> mapInteractor.findHotspotByKey(action.hotSpotId)
                ?: throw IllegalStateException("Wrong hotspot key provided ${action.hotSpotId}")

            is Action.InitViewWithLocation -> {
                Hotspot.createLocalHotspot(action.name, action.polygonLine)
            }
        }

        // Applied as one change so icon, label, hint and the end of loading reach the state
        // together; the hint keeps the original title for Save to fall back on.
        dispatch(
            Change.CombinedHotspotChange(
                *arrayOf(
                    Change.IconChange(hotspot.pictureCode),
                    Change.LabelChange(State.LabelState.BootstrapState(hotspot.title)),
                    Change.HintChange(hotspot.title),
                    Change.StateLoading(false)
                )
            )
        )

        // Each executeAction call starts another collector in this scope.
        scope.launch {
            mapInteractor.observeHotspotState().collect { state ->
                when (state) {
                    is DataHolderState.Committed -> {
                        // The cast throws ClassCastException if the committed change is not a
                        // HotspotDataChange.
                        val change = state.change as HotspotDataChange

                        when (change) {
                            is HotspotDataChange.Create,
                            is HotspotDataChange.Edit -> {
                                // A committed Create or Edit keeps the screen loading until the
                                // change is pushed or fails.
                                dispatchOnMain(Change.StateLoading(true))
                            }

                            else -> {
                                // NO-OP
                            }
                        }
                    }

                    is DataHolderState.Failed -> {
                        val change = state.change as HotspotDataChange
                        when (change) {
                            is HotspotDataChange.Create,
                            is HotspotDataChange.Edit -> {
                                dispatchOnMain(Change.StateLoading(false))
                            }

                            else -> {
                                // NO-OP
                            }
                        }
                    }

                    is DataHolderState.Pushed -> {
                        val change = state.change as HotspotDataChange
                        when (change) {
                            is HotspotDataChange.Create,
                            is HotspotDataChange.Edit -> {
                                // Only a pushed Create or Edit closes the screen, so a failed save
                                // leaves the editor open.
                                publishOnMain(Label.Close)
                            }

                            else -> {
                                // NO-OP
                            }
                        }
                    }

                    else -> {
                        // NO-OP
                    }
                }

            }
        }

    }

    /**
     * The collector runs on the IO dispatcher, so state changes are switched back to main here.
     */
    private suspend fun dispatchOnMain(change: Change) {
        withContext(dispatcherProvider.main()) { dispatch(change) }
    }

    private suspend fun publishOnMain(label: Label) {
        withContext(dispatcherProvider.main()) { publish(label) }
    }

    /**
     * Cancelling first stops the collector before the base executor is disposed.
     */
    override fun dispose() {
        scope.cancel()
        super.dispose()
    }

    override suspend fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.Cancel -> {
                publish(Label.Close)
            }

            is Intent.OnIconChanged -> {
                dispatch(Change.IconChange(intent.iconId))
            }

            is Intent.OnLabelChanged -> {
                dispatch(Change.LabelChange(State.LabelState.CurrentState(intent.label)))
            }

            Intent.Save -> {
                // Uses the label from either label state only when it is non-null and non-empty,
                // otherwise falls back to the hint, and throws if both are missing. For example, a
                // label cleared to "" with hint "Cafe" saves "Cafe".
                val label = getState().label.run {
                    val innerLabel = when (this) {
                        is State.LabelState.BootstrapState -> this.label
                        is State.LabelState.CurrentState -> this.label
                    }

                    if (innerLabel.isNeitherNullNorEmpty()) innerLabel else null
                } ?: getState().hint ?: throw IllegalStateException("Label should not be null")

                val iconId = getState().iconId ?: throw IllegalStateException("IconId should not be null")

                // A hotspot being created is saved from its polygon line, and an existing one is
                // edited through its key.
                if (hotspot.isCreating) {
                    mapInteractor.createHotspot(
                        hotspot.polygonLine,
                        label,
                        iconId
                    )
                } else {
                    mapInteractor.editHotspot(
                        hotspot.key,
                        label,
                        iconId
                    )
                }
            }
        }

    }
}
