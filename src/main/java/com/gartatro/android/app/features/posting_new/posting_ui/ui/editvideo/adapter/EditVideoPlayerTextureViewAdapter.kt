/*
 * Marker interface that names the trim texture-view adapter type for this screen and adds no
 * members.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter

import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapter

interface EditVideoPlayerTextureViewAdapter : TrimPlayerTextureViewAdapter {
}
