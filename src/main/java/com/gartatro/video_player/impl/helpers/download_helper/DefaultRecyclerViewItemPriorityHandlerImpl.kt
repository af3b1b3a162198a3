package com.gartatro.video_player.impl.helpers.download_helper

import com.gartatro.android.common.extensions.addNotNull

class DefaultRecyclerViewItemPriorityHandlerImpl(
    private val networkDownloadHelper: NetworkDownloadHelper
) : DefaultRecyclerViewItemPriorityHandler {

    /**
     * Lines in the order they were added; a line's position here is the index stored in its
     * LineIndexData.
     */
    private val mainVideoQueue: MutableList<LinePriorityData> = mutableListOf()

    // insertion-ordered, so entry order matches the line order in mainVideoQueue
    private val lineItemIndexes: MutableMap<String, LineIndexData> = mutableMapOf()

    /**
     * Position of the newest line; lines are only appended, so it tracks mainVideoQueue.size - 1,
     * and removeMediaLine decrements it.
     */
    private var lastAddedLineIndex = -1
    /**
     * Line and item of the previous onMediaSelected call; -1 until the first selection and after
     * the selected line is removed.
     */
    private var lastLineSelected = -1
    private var lastItemSelected = -1

    override fun addMediaLine(
        id: String,
        mediaDataList: List<MediaPriorityHandlerData>
    ) {
        // A repeated id is ignored, so a line's items are queued only once.
        if (lineItemIndexes.containsKey(id)) return

        val lineIndexData = LineIndexData(++lastAddedLineIndex, HashMap())
        lineItemIndexes[id] = lineIndexData

        val itemDataList = mutableListOf<ItemPriorityData>()
        // Each item goes to the helper with priority -1 until a selection ranks it; only the first
        // item starts flagged as selected, which updateNextLine uses as the line's focus.
        mediaDataList.forEachIndexed { index, mediaData ->
            networkDownloadHelper.addVideoInQueue(
                data = NetworkDownloadHelper.DownloadData(
                    urlId = mediaData.mediaId,
                    duration = mediaData.duration,
                    priority = -1,
                )
            )

            // With a repeated mediaId the later index wins here, matching indexOfLast in
            // onMediaSelected.
            lineIndexData.itemIndexes[mediaData.mediaId] = index

            val itemData = ItemPriorityData(
                mediaId = mediaData.mediaId,
                duration = mediaData.duration,
                priority = -1,
                selected = index == 0
            )

            itemDataList.add(itemData)
        }

        val lineData = LinePriorityData(
            lineId = id,
            items = itemDataList
        )

        mainVideoQueue.add(lineData)
    }

    override fun removeMediaLine(id: String) {
        val lineIndexData = lineItemIndexes[id] ?: return

        val lineIndex = lineIndexData.index
        val linePriorityData = mainVideoQueue[lineIndex]

        // The line's items leave the download queue before the line itself is dropped.
        linePriorityData.items.forEach { itemPriorityData ->
            networkDownloadHelper.removeVideoFromQueue(
                url = itemPriorityData.mediaId
            )
        }

        mainVideoQueue.remove(linePriorityData)
        val removedData = lineItemIndexes[id]
        lineItemIndexes.remove(id)

        if (removedData == null) return

        // Map entries keep insertion order, so entries from startIndex on are the lines after the
        // removed one, and each shifts down by one; e.g. with A, B, C at 0, 1, 2, removing A moves
        // B to 0 and C to 1.
        val indexWithData = lineItemIndexes.toList()
        val startIndex = removedData.index
        val linesToUpdate = indexWithData.subList(startIndex, indexWithData.size)
        linesToUpdate.forEach { pair ->
            lineItemIndexes[pair.first] = pair.second.copy(
                index = pair.second.index - 1
            )
        }

        lastAddedLineIndex--

        if (startIndex < lastLineSelected) {
            // Removing a line before the selected one shifts the selection down, e.g. 2 becomes 1;
            // removing the selected line clears it, so the next selection is handled like the
            // first.
            lastLineSelected--
        } else if (startIndex == lastLineSelected) {
            lastLineSelected = -1
            lastItemSelected = -1
        }
    }

    override fun onMediaSelected(id: String, mediaId: String) {
        val lineIndexData = lineItemIndexes[id] ?: return

        val lineIndex = lineIndexData.index
        val linePriorityData = mainVideoQueue[lineIndex]

        // An unknown media id gives -1 and the call changes nothing.
        val itemIndex = linePriorityData.items.indexOfLast {
            it.mediaId == mediaId
        }

        if (itemIndex == -1) return

        // next, previous video swiped
        if (lineIndex == lastLineSelected) {
            // Same line as before: the selected flag moves from the old item to the new one. Other
            // lines keep their flags, so updateNextLine still centres on their own last choice.
            mainVideoQueue[lineIndex].items[lastItemSelected].selected = false
            mainVideoQueue[lineIndex].items[itemIndex].selected = true
        }

        // Items are fetched again via getItemDataById only after all updates, so an item touched
        // twice is sent with its final priority, possibly more than once.
        val changedLines = updatePriorities(lineIndex, itemIndex)
        changedLines.forEach { line ->
            line.updatedItemsId.forEach { itemId ->
                val item = getItemDataById(
                    lineId = line.lineId,
                    itemId = itemId
                ) ?: return@forEach

                networkDownloadHelper.updateVideoPriority(
                    NetworkDownloadHelper.DownloadData(
                        urlId = item.mediaId,
                        duration = item.duration,
                        priority = item.priority
                    )
                )
            }
        }
    }

    /**
     * Order matters: skipped lines first, then the current line, then following lines, so later
     * ranks overwrite a 1. The selection is saved only at the end, after the branches have read
     * the old one.
     */
    private fun updatePriorities(lineIndex: Int, itemIndex: Int): List<LinePriorityUpdateResult> {
        val changedLines = mutableListOf<LinePriorityUpdateResult>()

        // swiped next by jerk
        val prevChanges = if (lineIndex > 0 && lastLineSelected < lineIndex) {
            listOf(skipLine(lineIndex = lineIndex - 1))
        }
        // swiped prev by jerk
        else if (lastLineSelected > lineIndex) {
            (lineIndex + 1..lastLineSelected).map { index ->
                skipLine(lineIndex = index)
            }
        }
        // swiped by hand
        else if (lastLineSelected == lineIndex) {
            listOf(skipItemsInsideLine(lineIndex, itemIndex))
        } else {
            listOf()
        }

        changedLines.addAll(prevChanges)

        // priority 5, 3
        val currentLineChanges = updateCurrentLine(
            lineIndex = lineIndex,
            itemIndex = itemIndex
        )
        changedLines.addNotNull(currentLineChanges)

        // priority 3,  3, 3 ... 3
        for (i in 1..PRELOAD_LINE_COUNT) {
            // Ranks up to PRELOAD_LINE_COUNT lines after the current one; updateNextLine returns
            // null past the end, so lines near the end yield fewer results.
            val changedLineData = updateNextLine(lineIndex = i + lineIndex)
            changedLines.addNotNull(changedLineData)
        }

        // save as previous state
        lastLineSelected = lineIndex
        lastItemSelected = itemIndex

        return changedLines
    }

    private fun skipItemsInsideLine(
        lineIndex: Int,
        newItemIndex: Int,
    ): LinePriorityUpdateResult {
        // Moving to an item after the first skips only the one before it, e.g. choosing 3 sets 2
        // to 1; returning to item 0 from item 3 sets items 1 to 3 to 1.
        val updatedItemsId = if (newItemIndex > 0) {
            listOf(
                skipItem(
                    lineIndex = lineIndex,
                    itemIndex = newItemIndex - 1
                )
            )
        } else if (lastItemSelected > newItemIndex) {
            (newItemIndex + 1..lastItemSelected).map { itemIndex ->
                skipItem(
                    lineIndex = lineIndex,
                    itemIndex = itemIndex
                )
            }
        } else {
            listOf()
        }

        return LinePriorityUpdateResult(
            lineId = mainVideoQueue[lineIndex].lineId,
            updatedItemsId = updatedItemsId
        )
    }

    private fun updateCurrentLine(
        lineIndex: Int,
        itemIndex: Int
    ): LinePriorityUpdateResult? {
        if (mainVideoQueue.size <= lineIndex) return null

        val linePriorityData = mainVideoQueue[lineIndex]
        val updatedItemsId = mutableListOf<String>()

        // The chosen item gets 5 and up to PRELOAD_CURRENT_LINE_ITEM_COUNT items after it get 3;
        // e.g. in a 4-item line with item 1 chosen, item 1 is 5 and items 2 and 3 are 3.
        val selectedItem = linePriorityData.items[itemIndex]
        selectedItem.priority = 5
        updatedItemsId.add(selectedItem.mediaId)

        for (i in 1..PRELOAD_CURRENT_LINE_ITEM_COUNT) {
            if (itemIndex + i < mainVideoQueue[lineIndex].items.size) {
                val item = linePriorityData.items[itemIndex + i]
                item.priority = 3
                updatedItemsId.add(item.mediaId)
            }
        }

        return LinePriorityUpdateResult(
            lineId = linePriorityData.lineId,
            updatedItemsId = updatedItemsId
        )
    }

    private fun updateNextLine(lineIndex: Int): LinePriorityUpdateResult? {
        if (mainVideoQueue.size <= lineIndex) return null

        val updatedItemIds = mutableListOf<String>()

        val linePriorityData = mainVideoQueue[lineIndex]
        // Focus defaults to 0; when several items are flagged the last one wins.
        var itemIndex = 0

        linePriorityData.items.forEachIndexed { index, item ->
            if (item.selected) {
                item.priority = 3
                updatedItemIds.add(item.mediaId)
                itemIndex = index
            }
        }

        // Up to PRELOAD_NEXT_LINE_ITEM_COUNT items on each side of the focus get 3; e.g. focus 1
        // in a 6-item line ranks items 0 to 4, since indexes below 0 are skipped.
        for (i in 1..PRELOAD_NEXT_LINE_ITEM_COUNT) {
            if (itemIndex - i >= 0) {
                val item = linePriorityData.items[itemIndex - i]
                item.priority = 3
                updatedItemIds.add(item.mediaId)
            }

            if (itemIndex + i < linePriorityData.items.size) {
                val item = linePriorityData.items[itemIndex + i]
                item.priority = 3
                updatedItemIds.add(item.mediaId)
            }
        }

        return LinePriorityUpdateResult(
            lineId = linePriorityData.lineId,
            updatedItemsId = updatedItemIds
        )
    }

    /**
     * Every item in a passed-over line drops to 1.
     */
    private fun skipLine(lineIndex: Int): LinePriorityUpdateResult {
        val linePriorityData = mainVideoQueue[lineIndex]
        val updatedItemsId = mutableListOf<String>()

        linePriorityData.items.forEach { item ->
            item.priority = 1
            updatedItemsId.add(item.mediaId)
        }

        return LinePriorityUpdateResult(
            lineId = linePriorityData.lineId,
            updatedItemsId = updatedItemsId
        )
    }

    /**
     * Returns the media id so the caller can report it to the helper.
     */
    private fun skipItem(lineIndex: Int, itemIndex: Int): String {
        val linePriorityData = mainVideoQueue[lineIndex]

        val item = linePriorityData.items[itemIndex]
        item.priority = 1

        return item.mediaId
    }

    /**
     * Null when the line or media id is not registered; onMediaSelected then skips that item.
     */
    private fun getItemDataById(lineId: String, itemId: String): ItemPriorityData? {
        val lineIndexData = lineItemIndexes[lineId] ?: return null
        val itemIndex = lineIndexData.itemIndexes[itemId] ?: return null

        return mainVideoQueue[lineIndexData.index].items[itemIndex]
    }

    override fun destroy() {
        mainVideoQueue.clear()
        lineItemIndexes.clear()

        lastAddedLineIndex = -1
        lastLineSelected = -1
        lastItemSelected = -1

        networkDownloadHelper.destroy()
    }
}
