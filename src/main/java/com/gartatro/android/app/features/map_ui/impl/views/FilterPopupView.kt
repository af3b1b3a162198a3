/*
 * Shows a filter panel with a user filter, a time filter and a remember-choice checkbox, and
 * exposes each as a property. Setting userFilter or timeFilter checks the matching radio button
 * and, on API 23+, restyles every button in that group. While the buttons change, the matching
 * listener is held aside so the update is not reported back. User taps go the other way: each
 * radio group's checked id is mapped to an enum value and passed to the current listener.
 */
package com.gartatro.android.app.features.map_ui.impl.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartatro.android.app.features.map_ui.databinding.FilterViewBinding
import com.gartatro.android.common.extensions.compoundButtonCheckedListenerLazyDelegate
import com.gartatro.android.common.extensions.viewEnabledLazyDelegate
import com.gartatro.android.utils.setOnRadioCheckedListener

class FilterPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this view; every accessor below reads or writes views
     * through it.
     */
    private val binding: FilterViewBinding

    // The setters below detach the listener while updating the buttons so that
    // programmatic changes are not reported back to the listener.
    var userFilter: UserFilter = UserFilter.ALL_USERS
        set(value) {
            val listener = userFilterChangedListener
            userFilterChangedListener = null
            binding.run {
                usersFilterAllButton.isChecked = value == UserFilter.ALL_USERS
                usersFilterFollowingButton.isChecked = value == UserFilter.FOLLOWERS

                // setTextAppearance with only a style argument needs API 23. Older devices get the
                // checked state but no restyling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    usersFilterAllButton.setSelectedAppearance(value == UserFilter.ALL_USERS)
                    usersFilterFollowingButton.setSelectedAppearance(value == UserFilter.FOLLOWERS)
                }
            }
            userFilterChangedListener = listener
            // The field is stored only after the buttons are updated. The getter returns this
            // field and does not read the buttons.
            field = value
        }

    var timeFilter: TimeFilter = TimeFilter.ALL_TIME
        set(value) {
            val listener = timeFilterChangedListener
            timeFilterChangedListener = null
            binding.run {
                timeFilterAllButton.isChecked = value == TimeFilter.ALL_TIME
                timeFilter24hButton.isChecked = value == TimeFilter.HOURS_24
                timeFilter30dButton.isChecked = value == TimeFilter.DAYS_30

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timeFilterAllButton.setSelectedAppearance(value == TimeFilter.ALL_TIME)
                    timeFilter24hButton.setSelectedAppearance(value == TimeFilter.HOURS_24)
                    timeFilter30dButton.setSelectedAppearance(value == TimeFilter.DAYS_30)
                }
            }
            timeFilterChangedListener = listener
            field = value
        }

    /**
     * This property has no backing field, so its value always comes from the checkbox itself.
     */
    var isRememberChoice: Boolean
        get() = binding.saveFilterCheckbox.isChecked
        set(value) {
            val listener = saveFilterCheckboxChangedListener
            saveFilterCheckboxChangedListener = null
            binding.saveFilterCheckbox.isChecked = value
            saveFilterCheckboxChangedListener = listener
        }

    var isSaveCheckBoxEnabled by viewEnabledLazyDelegate { binding.saveFilterCheckbox }
    var saveFilterCheckboxChangedListener by compoundButtonCheckedListenerLazyDelegate {
        binding.saveFilterCheckbox
    }

    var userFilterChangedListener: ((UserFilter) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the group callback. The callback reads the property when it
            // fires, so while the filter setters hold it at null, taps are dropped. Ids other than
            // these two buttons are ignored. No group callback exists until this property is first
            // assigned.
            binding.usersFilterRadioGroup.setOnRadioCheckedListener { id ->
                when (id) {
                    binding.usersFilterAllButton.id ->
                        userFilterChangedListener?.invoke(UserFilter.ALL_USERS)
                    binding.usersFilterFollowingButton.id ->
                        userFilterChangedListener?.invoke(UserFilter.FOLLOWERS)
                }
            }
        }

    var timeFilterChangedListener: ((TimeFilter) -> Unit)? = null
        set(value) {
            field = value
            // Works like the user group. For example, a tap on timeFilter24hButton delivers
            // HOURS_24.
            binding.timeFilterRadioGroup.setOnRadioCheckedListener { id ->
                when (id) {
                    binding.timeFilterAllButton.id ->
                        timeFilterChangedListener?.invoke(TimeFilter.ALL_TIME)
                    binding.timeFilter24hButton.id ->
                        timeFilterChangedListener?.invoke(TimeFilter.HOURS_24)
                    binding.timeFilter30dButton.id ->
                        timeFilterChangedListener?.invoke(TimeFilter.DAYS_30)
                }
            }
        }

    init {
        // Property initializers set backing fields directly without running the custom setters.
        // Because of that, nothing touches binding before this assignment.
        binding = FilterViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    enum class UserFilter {
        ALL_USERS,
        FOLLOWERS
    }

    enum class TimeFilter {
        ALL_TIME,
        DAYS_30,
        HOURS_24
    }

}
