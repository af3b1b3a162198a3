/*
 * A deprecated action description made of an enum id, a parameter, a title, an action type and
 * optional layout and drawable resources.
 */
package com.gartatro.android.common.generic

@Deprecated("Use Command")
sealed class GenericAction<PARAM>(
    val actionId: Enum<*>,
    val actionParam: PARAM,
    val title: String,
    val actionType: ActionType = ActionType.REGULAR,
    val layoutResId: Int?,
    val drawableResId: Int?
) {

    /**
     * Equality and hashCode use only the id, parameter, title and layout resource. Actions that
     * differ only in actionType or drawableResId are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericAction<*>) return false

        if (actionId != other.actionId) return false
        if (actionParam != other.actionParam) return false
        if (title != other.title) return false
        if (layoutResId != other.layoutResId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionId.hashCode()
        result = 31 * result + (actionParam?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (layoutResId ?: 0)
        return result
    }
}
