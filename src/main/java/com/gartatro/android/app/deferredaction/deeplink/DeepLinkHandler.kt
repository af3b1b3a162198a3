/*
 * Narrows the deferred action data handler contract to deep link views.
 */
package com.gartatro.android.app.deferredaction.deeplink

import com.gartatro.android.app.deferredaction.DeferredActionDataHandler
import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkView

interface DeepLinkHandler : DeferredActionDataHandler<DeepLinkView>
