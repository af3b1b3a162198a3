/*
 * Declares a tab fragment that adds only the page-selection listener interface.
 */
package com.gartatro.android.app.features.main.underconstruction

import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.common_ui.generic.GartatroFragment

class TabAddFragment : GartatroFragment(), OnPageSelectionChangedListener
