package com.gartatro.android.common.componentholder

/**
 * Reaches the API of [holder] only when [get] is called, so the component is not built before it
 * is needed.
 */
class LazyComponentApiGetter<API : LazyFeatureAPI>(
    private val holder: LazyComponentHolder<API, *>
) : LazySubcomponentHolder<API> {
    override fun get(): API = holder.get()
}
