/*
 * Turns the outcomes of hotspot create, edit and delete changes into toast messages on the most
 * recently attached view. From construction onward, this singleton collects the interactor's
 * hotspot state stream, ignores committed states, and maps failed or pushed changes to the
 * matching show call. Views are held weakly, with the newest at the front of the list. Before each
 * message, dead references are pruned and the front view is picked. If no live view remains, the
 * message is dropped.
 */
package com.gartatro.android.app.features.map_ui.impl.hotspottoastview

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastPresenter
import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastView
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.data_holder.DataHolderState
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Singleton
internal class HotspotToastPresenterImpl @Inject constructor(
    private val mapInteractor: MapInteractor,
    private val dispatchersProvider: DispatchersProvider
) : HotspotToastPresenter {

    /**
     * Index 0 is the newest view, so it receives every message until it is detached or garbage
     * collected.
     */
    private val views = mutableListOf<WeakReference<HotspotToastView>>()
    private val scope = CoroutineScope(dispatchersProvider.main())

    init {
        // Collection runs on the io dispatcher, while each message hops back to main through
        // runActiveView.
        scope.launch(dispatchersProvider.io()) {
            mapInteractor.observeHotspotState()
                .collectLatest { state ->
                    when (state) {
                        is DataHolderState.Committed -> Unit
                        is DataHolderState.Failed -> handleFailedState(state)
                        is DataHolderState.Pushed -> handlePushedState(state)
                    }
                }
        }
    }

    override fun attach(view: HotspotToastView) {
        // Attaching the same view twice leaves two entries, and detach removes both.
        views.add(0, WeakReference(view))
    }

    override fun detach(view: HotspotToastView) {
        // Detach also drops any cleared references it passes over, using equality to match the
        // view.
        views.removeAll { it.get() == null || it.get() == view }
    }

    private fun cleanUpViews() {
        views.removeAll { it.get() == null }
    }

    // Runs the body on the main dispatcher against the most recently attached view that is still alive
    private fun runActiveView(body: HotspotToastView.() -> Unit) {
        scope.launch(dispatchersProvider.main()) {
            cleanUpViews()
            views.firstOrNull()
                ?.get()
                ?.run(body)
        }
    }

    private fun handleFailedState(state: DataHolderState.Failed<HotspotDataChange>) {
        val change = state.change

        // Change kinds other than these three show nothing; for Edit, the toast shows the new
        // title.
        if (change is HotspotDataChange.Delete) {
            runActiveView {
                showHotspotDeleteFailMessage(change.title, state.throwable)
            }
        } else if (change is HotspotDataChange.Edit) {
            runActiveView {
                showHotspotEditFailMessage(change.newTitle, state.throwable)
            }
        } else if (change is HotspotDataChange.Create) {
            runActiveView {
                showHotspotCreateFailMessage(change.title, state.throwable)
            }
        }
    }

    private fun handlePushedState(state: DataHolderState.Pushed<HotspotDataChange>) {
        val change = state.change

        // A success toast is shown only once the change reaches the Pushed state, since Committed
        // is ignored above.
        if (change is HotspotDataChange.Delete) {
            runActiveView {
                showHotspotDeleteSuccessMessage(change.title)
            }
        } else if (change is HotspotDataChange.Edit) {
            runActiveView {
                showHotspotEditSuccessMessage(change.newTitle)
            }
        } else if (change is HotspotDataChange.Create) {
            runActiveView {
                showHotspotCreateSuccessMessage(change.title)
            }
        }
    }
}
