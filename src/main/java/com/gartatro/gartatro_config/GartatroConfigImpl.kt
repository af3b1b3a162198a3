/*
 * Reads flags from an enum-keyed map; a flag that is missing or mapped to null reads as false,
 * because each getter compares with true.
 */
package com.gartatro.gartatro_config

import com.gartatro.gartatro_config.provider.FeatureToggle
import java.util.EnumMap

class GartatroConfigImpl internal constructor(
    private val featureToggles: EnumMap<FeatureToggle,Boolean>
) : GartatroConfig {

    override val isAppVersionDeprecated: Boolean
        get() = featureToggles[FeatureToggle.IS_APP_VERSION_DEPRECATED] == true

    override val isStoriesSectionEnabled: Boolean
        get() = featureToggles[FeatureToggle.STORIES_SECTION_ENABLED]  == true

}
