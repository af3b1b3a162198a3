/*
 * Tells Dagger which implementation stands behind each map UI interface, and supplies the
 * MVIKotlin store factory. Bindings cluster by screen: active channels, map, floating panel,
 * hotspot creation, hotspot property editor and search each get a store factory and an intent
 * executor, and most get extra builders. Launchers and hotspot toast helpers sit alongside them.
 * MapUiComponent reads these bindings whenever it builds objects for fragments or for
 * MapUiFeatureApi.
 */
package com.gartatro.android.app.features.map_ui.impl.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.gartatro.android.app.features.map_ui.HotspotEditorLauncher
import com.gartatro.android.app.features.map_ui.HotspotToastViewManager
import com.gartatro.android.app.features.map_ui.MapActivityLauncher
import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastPresenter
import com.gartatro.android.app.features.map_ui.impl.HotspotEditorLauncherImpl
import com.gartatro.android.app.features.map_ui.impl.MapActivityLauncherImpl
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewIntentExecutor
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewIntentExecutorImpl
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStoreFactoryImpl
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsBuilder
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsViewHolderBuilder
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsViewHolderBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewIntentExecutor
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewIntentExecutorImpl
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStoreFactoryImpl
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.FloatingPanelActiveChannelViewDelegate
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.FloatingPanelActiveChannelViewDelegateImpl
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelContentBuilder
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelContentBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewIntentExecutor
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewIntentExecutorImpl
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStoreFactoryImpl
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewIntentExecutor
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewIntentExecutorImpl
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStoreFactoryImpl
import com.gartatro.android.app.features.map_ui.impl.hotspottoastview.HotspotToastPresenterImpl
import com.gartatro.android.app.features.map_ui.impl.hotspottoastview.HotspotToastViewManagerImpl
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapContentBuilder
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapContentBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewIntentExecutor
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewIntentExecutorImpl
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStoreFactoryImpl
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorContentBuilder
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorContentBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorViewHolderBuilder
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorViewHolderBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewIntentExecutor
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewIntentExecutorImpl
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStoreFactoryImpl
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchContentBuilder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchContentBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchHotspotsViewContentBuilder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchHotspotsViewContentBuilderImpl
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchItemsContentBuilder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchItemsContentBuilderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface MapUiModule {

    companion object {
        /**
         * DefaultStoreFactory is a Kotlin object, so every class that injects StoreFactory
         * receives the same instance even though this method has no scope.
         */
        @Provides
        fun provideStoreFactory(): StoreFactory = DefaultStoreFactory
    }

    @Binds
    fun provideMapActivityLauncher(impl: MapActivityLauncherImpl): MapActivityLauncher

    /**
     * Each parameter type must be a subtype of its return type or Dagger rejects the binding. To
     * swap an implementation, change only the parameter here, provided the new class is itself
     * constructible by Dagger.
     */
    @Binds
    fun provideActiveChannelsViewHolderBuilder(impl: ActiveChannelsBottomSheetActionsViewHolderBuilderImpl): ActiveChannelsBottomSheetActionsViewHolderBuilder

    @Binds
    fun provideActiveChannelsBottomSheetActionsBuilder(impl: ActiveChannelsBottomSheetActionsBuilderImpl): ActiveChannelsBottomSheetActionsBuilder

    /**
     * Constructor parameters of these implementations must resolve from this module or from
     * MapUiFeatureDependencies provision methods. Any type left unresolved stops the component
     * from compiling.
     */
    @Binds
    fun provideActiveChannelsViewIntentExecutor(impl: ActiveChannelsViewIntentExecutorImpl): ActiveChannelsViewIntentExecutor

    @Binds
    fun provideActiveChannelsViewStoreFactory(impl: ActiveChannelsViewStoreFactoryImpl): ActiveChannelsViewStoreFactory

    /**
     * Dagger creates none of these map screen objects until a fragment injection or a
     * MapUiFeatureApi method requests them. Keeping a binding nobody uses therefore creates no
     * object at runtime.
     */
    @Binds
    fun provideMapViewStoreFactory(impl: MapViewStoreFactoryImpl): MapViewStoreFactory
    @Binds
    fun provideMapViewIntentExecutor(impl: MapViewIntentExecutorImpl): MapViewIntentExecutor
    @Binds
    fun provideMapContentBuilder(impl: MapContentBuilderImpl): MapContentBuilder

    /**
     * Removing one of these hotspot selector bindings while something still injects its interface
     * is a build error, not a runtime null. Dagger checks every request in the graph.
     */
    @Binds
    fun provideHotspotSelectorContentBuilder(impl: HotspotSelectorContentBuilderImpl): HotspotSelectorContentBuilder
    @Binds
    fun provideHotspotSelectorViewHolderBuilder(impl: HotspotSelectorViewHolderBuilderImpl): HotspotSelectorViewHolderBuilder

    /**
     * Declaration order inside the module means nothing to Dagger. Related bindings, such as the
     * floating panel delegate bound further down, can be moved without effect.
     */
    @Binds
    fun provideFloatingPanelViewStoreFactory(impl: FloatingPanelViewStoreFactoryImpl): FloatingPanelViewStoreFactory
    @Binds
    fun provideFloatingPanelViewIntentExecutor(impl: FloatingPanelViewIntentExecutorImpl): FloatingPanelViewIntentExecutor
    @Binds
    fun provideFloatingPanelContentBuilder(impl: FloatingPanelContentBuilderImpl): FloatingPanelContentBuilder

    /**
     * Hotspot creation and the property editor below bind only a store factory and an intent
     * executor, with no extra builders.
     */
    @Binds
    fun provideCreateHotspotViewStoreFactory(impl: CreateHotspotViewStoreFactoryImpl): CreateHotspotViewStoreFactory
    @Binds
    fun provideCreateHotspotViewIntentExecutor(impl: CreateHotspotViewIntentExecutorImpl): CreateHotspotViewIntentExecutor

    @Binds
    fun provideHotspotPropertyEditorViewStoreFactory(impl: HotspotPropertyEditorViewStoreFactoryImpl): HotspotPropertyEditorViewStoreFactory
    @Binds
    fun provideHotspotPropertyEditorViewIntentExecutor(impl: HotspotPropertyEditorViewIntentExecutorImpl): HotspotPropertyEditorViewIntentExecutor

    /**
     * The toast interfaces live in the map_ui package while their implementations live under impl.
     * These two lines are where the implementation for each interface is chosen.
     */
    @Binds
    fun provideHotspotToastViewManager(impl: HotspotToastViewManagerImpl): HotspotToastViewManager

    @Binds
    fun provideHotspotToastPresenter(impl: HotspotToastPresenterImpl): HotspotToastPresenter

    /**
     * Search binds three distinct content builder interfaces, each to its own implementation. A
     * class injecting one of them cannot receive another in its place.
     */
    @Binds
    fun provideMapSearchViewStoreFactory(impl: MapSearchViewStoreFactoryImpl): MapSearchViewStoreFactory
    @Binds
    fun provideMapSearchViewIntentExecutor(impl: MapSearchViewIntentExecutorImpl): MapSearchViewIntentExecutor
    @Binds
    fun provideMapSearchContentBuilder(impl: MapSearchContentBuilderImpl): MapSearchContentBuilder
    @Binds
    fun provideMapSearchItemsContentBuilder(impl: MapSearchItemsContentBuilderImpl): MapSearchItemsContentBuilder
    @Binds
    fun provideMapSearchHotspotsViewContentBuilder(impl: MapSearchHotspotsViewContentBuilderImpl): MapSearchHotspotsViewContentBuilder

    @Binds
    fun provideFloatingPanelActiveChannelViewDelegate(impl: FloatingPanelActiveChannelViewDelegateImpl): FloatingPanelActiveChannelViewDelegate

    /**
     * The component hands HotspotEditorLauncher or MapActivityLauncher to other features only if
     * MapUiFeatureApi declares them. Binding a type here alone does not expose it.
     */
    @Binds
    fun provideHotspotEditorLauncher(impl: HotspotEditorLauncherImpl): HotspotEditorLauncher
}
