/*
 * Hosts the album selector list. newInstance stores the strategy on the instance and the
 * serialized config in the arguments. initView sets up a vertical list and attaches the presenter,
 * and item clicks reach the presenter through onViewEvent. The presenter is built lazily from the
 * component injector with the strategy, so the strategy must be assigned before initView first
 * touches the presenter.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.serializeToString
import com.gartatro.android.app.ui_components.gallery_view.databinding.AlbumSelectorFragmentBinding
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.AlbumSelectorView
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.adapter.AlbumSelectorAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryViewEvents
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

class AlbumSelectorFragment :
    GartatroViewBindingFragment<AlbumSelectorFragmentBinding>(),
    AlbumSelectorView,
    ViewEventDelegate {

    companion object {
        private const val ARG_CONFIG_KEY = "MediaGeomEditorFragment.ARG_CONFIG_KEY"

        @JvmStatic
        fun newInstance(
            galleryViewConfig: GalleryViewConfig,
            galleryBehaviourStrategy: GalleryBehaviourStrategy
        ): AlbumSelectorFragment {
            val fragment = AlbumSelectorFragment()

            // Set directly on the instance because the strategy is passed as an object rather than
            // placed in the bundle. The lazy presenter reads it when it is first created.
            fragment.galleryBehaviourStrategy = galleryBehaviourStrategy
            fragment.arguments = Bundle().apply { putString(ARG_CONFIG_KEY, galleryViewConfig.serializeToString()) }

            return fragment
        }
    }

    private lateinit var galleryBehaviourStrategy: GalleryBehaviourStrategy

    override val bindingInflater: (
        inflater: LayoutInflater
    ) -> AlbumSelectorFragmentBinding = AlbumSelectorFragmentBinding::inflate

    /**
     * The adapter receives this fragment as its event delegate, so album clicks come back through
     * onViewEvent.
     */
    private val albumAdapter = AlbumSelectorAdapter(this)
    private val injector by lazy { GalleryViewComponentHolder.injector }
    private val presenter by lazy {
        injector.albumSelectorPresenterFactory.create(
            galleryBehaviourStrategy = galleryBehaviourStrategy
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = albumAdapter
        }
        // Attaching after the adapter is set means any albums the presenter delivers land in a
        // list that is already wired up.
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showAlbums(albumItems: List<GenericItem>) {
        // Replaces the adapter's items with the latest emission.
        albumAdapter.setItems(albumItems)
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Only album clicks are handled. Any other event type falls through the when and is
        // ignored.
        when (eventContext) {
            is GalleryViewEvents.OnAlbumClicked -> presenter.onAlbumSelected(eventContext.albumName)
        }
    }
}
