/*
 * A concrete deprecated action that passes its arguments to GenericAction, with both resources
 * defaulting to null.
 */
package com.gartatro.android.common.generic

@Deprecated("Use Command")
class LocalAction<PARAM>(
    actionId: Enum<*>,
    param: PARAM,
    title: String,
    actionType: ActionType = ActionType.REGULAR,
    layoutResId: Int? = null,
    drawableResId: Int? = null
) : GenericAction<PARAM>(actionId, param, title, actionType, layoutResId, drawableResId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The other object must also be a LocalAction; after that the base comparison decides, and
        // hashCode is inherited.
        if (other !is LocalAction<*>) return false
        if (!super.equals(other)) return false
        return true
    }
}
