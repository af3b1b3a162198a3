/*
 * Adds nothing to GenericView, so the presenter has a typed view.
 */
package com.gartatro.android.app.features.main.underconstruction

import com.gartatro.android.common.generic.GenericView

interface UnderConstructionView : GenericView
