/*
 * Narrows the generic mediator to feature toggle changes so it can be injected.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.DataMediator

interface GartatroConfigDataLocalMediator :
    DataMediator<FeatureToggleDataChange>
