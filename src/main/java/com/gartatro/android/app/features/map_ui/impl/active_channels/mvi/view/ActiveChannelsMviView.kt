/*
 * Joins the active-channels view to the store contract: it renders State, emits Intent, and also
 * receives item events as a ViewEventDelegate.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.State

interface ActiveChannelsMviView : MviView<State, Intent>, ViewEventDelegate
