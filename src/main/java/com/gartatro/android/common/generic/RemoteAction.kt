/*
 * Deprecated GenericAction subclass that passes every constructor argument through unchanged and
 * adds only its own equality rule.
 */
package com.gartatro.android.common.generic

@Deprecated("Use Command")
open class RemoteAction<PARAM>(
    actionId: Enum<*>,
    actionParam: PARAM,
    title: String,
    actionType: ActionType = ActionType.REGULAR,
    layoutResId: Int? = null,
    drawableResId: Int? = null
) : GenericAction<PARAM>(actionId, actionParam, title, actionType, layoutResId, drawableResId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both objects must be RemoteAction before GenericAction's comparison decides equality.
        if (other !is RemoteAction<*>) return false
        if (!super.equals(other)) return false

        return true
    }
}
