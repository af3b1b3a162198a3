/*
 * Supplies a fixed list of emoji icons to the horizontal picker list. Each row shows one emoji
 * string, and a tap reports that row's adapter position through onClickListener. The selector view
 * reads the same array to turn positions into icon ids and back, so the array's order is the
 * mapping between a stored icon id and a list position.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view.iconselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.map_ui.databinding.HotspotPropertyEditorIconItemBinding

class HotspotIconSelectorAdapter : RecyclerView.Adapter<HotspotIconSelectorAdapter.ViewHolder>() {
    /**
     * Icon ids are these strings themselves. Index 0 is the fallback the selector uses when a
     * lookup fails.
     */
    val data: Array<String> = arrayOf(
        "📍", "😎", "😍", "🥳", "🥶", "🤩", "🤡", "🎃", "🤖", "👍", "✌", "🤟",
        "🎩", "🎓", "👠", "👑", "💼", "🎒", "🐶", "🐱", "🐼", "🐨", "🦁", "🐮",
        "🐷", "🦄", "🦀", "🐠", "🐬", "🐳", "🐿", "🐲", "🌵", "🎄", "🌲", "☘",
        "🍁", "🍄", "🌷", "🌻", "⭐", "⚡", "🔥", "🌈", "🌤", "🌧", "❄", "☃", "☂",
        "🥨", "🥐", "🍇", "🍔", "🍕", "🌭", "🌮", "🍣", "🍩", "☕", "🍷", "🍺",
        "🍸", "🍽", "⚽", "🏀", "🏓", "🪁", "⛸", "🏂", "⛷", "🪂", "🛹", "🏄",
        "♂", "🚴", "🎭", "🎬", "🎨", "🎸", "🎻", "🎮", "🏋", "♀", "🚗", "✈", "🚀",
        "⛵", "🗼", "🏰", "🗿", "🏯", "🏟", "🎡", "🏝", "🏔", "🏕", "🏠", "🏘", "🏭",
        "🏢", "🏛", "🏞", "🌅", "🌄", "🎇", "🌇",
        "🏙", "🌉", "📷", "🪆", "🎈", "🎉", "❤", "🖤", "💕"
    )

    /**
     * Null until the selector view installs one; taps are ignored while it is null.
     */
    var onClickListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HotspotPropertyEditorIconItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        // The listener is set again on each bind, so a recycled holder reports the position it now
        // shows: a holder moved from row 3 to row 10 reports 10.
        holder.binding.root.setOnClickListener {
            onClickListener?.invoke(position)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: HotspotPropertyEditorIconItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(icon: String) {
            binding.itemIcon.setText(icon)
        }
    }
}
