/*
 * Lays out a list of commands as child views in a row or column, spacing neighbours with
 * half-space margins and forwarding clicks to a listener. The attributes read in init set the
 * spacing and the item width. setCommands clears the old children, records the count, has the
 * given builder create one view per command, then wires each click and adds the view with margins
 * computed from its index and that count. In the layout editor, a private sample builder, delegate
 * and command fill the panel with placeholder views instead.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.ChannelActionDefaultBinding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import io.reactivex.Single

open class LinearChannelCommandPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Count of the current commands, read by isLast and isOnlyOneItem, so it must be set before
     * any child's layout params are built.
     */
    private var numberOfCommands = 0
    /**
     * Gap given on each inner side of an item, so two neighbours end up twice this apart; the
     * attribute read in init can override this default.
     */
    private var itemHalfSpace = resources.getDimensionPixelSize(R.dimen.channel_detail_half_space)
    /**
     * Width applied to every child; getLayoutDimension lets it be a pixel size or a LayoutParams
     * constant such as WRAP_CONTENT or MATCH_PARENT.
     */
    private var itemWidth = LayoutParams.WRAP_CONTENT

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LinearChannelActionPanel).apply {
            try {
                itemHalfSpace = getDimensionPixelSize(R.styleable.LinearChannelActionPanel_actionPanelItemHalfSpace, itemHalfSpace)
                itemWidth = getLayoutDimension(R.styleable.LinearChannelActionPanel_actionPanelItemWidth, LayoutParams.WRAP_CONTENT)

                // Only the layout editor preview takes this path, since no real commands are set
                // there.
                if (isInEditMode) {
                    val toolsEditorSampleItemsCount = getInteger(R.styleable.LinearChannelActionPanel_toolsActionPanelEditorSampleItemsCount, 2)
                    setUpViewInEditMode(toolsEditorSampleItemsCount)
                }
            } finally {
                // Typed arrays must be recycled, and the finally block does so even when reading
                // an attribute throws.
                recycle()
            }
        }
    }

    private fun removeAllCommands() {
        removeAllViews()
    }

    private fun setUpViewInEditMode(toolsEditorSampleItemsCount: Int) {
        val sampleCommandsList: MutableList<Command<out CommandContract>> = run {
            val list = ArrayList<Command<out CommandContract>>()
            list.add(SampleCommand(object : CommandContract {}))
            list
        }

        // Builds the views through the sample builder, so the preview uses the same view and
        // margin path as real commands.
        return SampleCommandViewBuilder()
            .createViews(this, sampleCommandsList)
            .forEachIndexed { index, commandView ->
                super.addView(commandView.view, createCommandViewLayoutParams(index, commandView.view))
            }
    }

    @Suppress("unused")
    fun <CONTRACT : CommandContract> setCommands(commands: List<Command<out CONTRACT>>, commandViewsBuilder: CommandViewBuilder, commandListener: (Command<out CONTRACT>) -> Unit) {
        // Drops the previous commands' views, so repeated calls replace the children rather than
        // append to them.
        removeAllCommands()
        // Set before any view is built, because every margin decision depends on this total.
        numberOfCommands = commands.size
        commandViewsBuilder.createViews(this, commands).forEachIndexed { i, commandView -> addCommandView(i, commandView, commandListener) }
    }

    private fun <CONTRACT : CommandContract> addCommandView(index: Int, commandView: CommandView<out CONTRACT>, commandListener: (Command<out CONTRACT>) -> Unit) {
        // Each click reports the command that belongs to this particular view.
        commandView.view.setOnClickListener { commandListener(commandView.command) }
        super.addView(commandView.view, createCommandViewLayoutParams(index, commandView.view))
    }

    private fun createCommandViewLayoutParams(index: Int, view: View): LayoutParams {
        // Starts from the view's own width and height; the width is then replaced by itemWidth.
        val params = LayoutParams(view.layoutParams)
        params.width = itemWidth
        if (orientation == HORIZONTAL) {
            // With three items in a horizontal panel and half space h, index 0 gets end h and
            // start 0, index 1 gets h on both sides, and index 2 gets start h and end 0. The outer
            // edges stay flush and each gap is 2h, while a single item gets no margins.
            params.marginEnd = if (!isOnlyOneItem() && !isLast(index)) itemHalfSpace else 0
            params.marginStart = if (!isOnlyOneItem() && !isFirst(index)) itemHalfSpace else 0
        } else {
            params.bottomMargin = if (!isOnlyOneItem() && !isLast(index)) itemHalfSpace else 0
            params.topMargin = if (!isOnlyOneItem() && !isFirst(index)) itemHalfSpace else 0
        }
        // In a horizontal row no bottom margin is kept.
        if (orientation == HORIZONTAL) params.bottomMargin = 0
        return params
    }

    private fun isLast(index: Int) = (index + 1) == numberOfCommands

    private fun isOnlyOneItem() = numberOfCommands == 1

    private fun isFirst(index: Int) = (index == 0)

    private class SampleViewBuilderDelegate : CommandViewBuilderDelegate {
        // Claims only SampleCommand instances, so this delegate builds views for nothing else.
        override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean = command is SampleCommand

        override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
            // Inflates without attaching, because the panel adds the root itself with its own
            // layout params.
            val binding = ChannelActionDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.title.setText(R.string.general_action_follow)
            return object : CommandView<CONTRACT> {
                override var command: Command<CONTRACT> = command
                override var view: View = binding.root
            }
        }
    }

    private class SampleCommandViewBuilder : CommandViewBuilder {
        private val commandViewBuilder = CommandViewBuilderImpl(SampleViewBuilderDelegate())
        override fun <CONTRACT : CommandContract> createViews(parent: ViewGroup, commands: List<Command<out CONTRACT>>): List<CommandView<out CONTRACT>> {
            return commandViewBuilder.createViews(parent, commands)
        }
    }

    private class SampleCommand<CONTRACT : CommandContract>(
        override val contract: CONTRACT
    ) : Command<CONTRACT> {
        /**
         * Emits the wrapped contract at once.
         */
        override fun asSingle() = Single.just(contract)
    }
}
