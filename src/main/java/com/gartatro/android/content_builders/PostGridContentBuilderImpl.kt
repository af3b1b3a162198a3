/*
 * Turns a list of posts into flexible-grid rows, or into a single no-posts item when the list is
 * empty. One or two posts become one wide row. Longer lists are split into chunks of 18, and a
 * ladder of handlers breaks each chunk into rows of up to three: every handler passes all but its
 * last one to three items to the next smaller handler, then adds its own row. When a load-more
 * callback is given, a loading item is added last.
 */
package com.gartatro.android.content_builders

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoPostsItem
import com.gartatro.android.adapter_delegates.posts.PostGridItem
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.content_managers.createDefaultErrorContent
import com.gartatro.android.utils.MediaModelUtils

import javax.inject.Inject

class PostGridContentBuilderImpl @Inject constructor() :
    GenericContentBuilder<PostGridData, FlexGridItem>, PostGridContentBuilder {


    override fun create(data: PostGridData): List<FlexGridItem> {
        val posts: List<GartatroPost> = data.posts
        val result: MutableList<FlexGridItem> = ArrayList()

        // An empty post list yields only the no-posts content, and loadMore is ignored in that
        // case.
        if (posts.isNotEmpty()) {

            // Three or more posts take the chunked path, so exactly three posts give one
            // BigSmallSmall row.
            if (posts.size <= 2) {
                handleSmallPostList(result, posts)
            } else {
                handleBigPostList(result, posts)
            }

            // The let yields null when there is no callback, so no LoadingItem is built; otherwise
            // the loading item follows every post row.
            result.addNotNull(data.loadMore?.let { LoadingItem(it) })

        } else {
            result.addAll(emptyContent(data))
        }

        return result
    }

    // Lays posts out in chunks of up to 18, each chunk built from rows of up to three posts
    private fun handleBigPostList(result: MutableList<FlexGridItem>, posts: List<GartatroPost>) {
        // For example, 20 posts give chunks of 18 and 2; the chunk of 2 becomes a BigSmall row,
        // not the BigDouble used when the whole list has only two posts.
        posts.chunked(18)
            .forEach { chunk: List<GartatroPost> ->
                val postsSubList =
                    chunk
                        .map { postsItem: GartatroPost ->
                            toPostData(postsItem)
                        }

                // A full chunk of 18 yields BigSmallSmall, SmallSmallSmall, SmallSmallSmall,
                // SmallSmallBig, SmallSmallSmall and SmallSmallSmall rows, in that order.
                when (chunk.size) {
                    in 16..18 ->
                        handle16To18Posts(
                            result,
                            postsSubList
                        )
                    in 13..15 ->
                        handle13To15Posts(
                            result,
                            postsSubList
                        )
                    in 10..12 ->
                        handle10To12Posts(
                            result,
                            postsSubList
                        )
                    in 7..9 ->
                        handle7To9Posts(
                            result,
                            postsSubList
                        )
                    in 4..6 ->
                        handle4To6Posts(
                            result,
                            postsSubList
                        )
                    in 1..3 ->
                        handle1To3Posts(
                            result,
                            postsSubList
                        )
                }
            }

    }

    private fun handleSmallPostList(result: MutableList<FlexGridItem>, posts: List<GartatroPost>) {
        val list = posts.map { postsItem: GartatroPost ->
            toPostData(postsItem)
        }
        when (list.size) {
            1 -> result.add(PostGridItem.BigSingle(list[0]))
            2 -> result.add(
                PostGridItem.BigDouble(
                    list[0],
                    list[1]
                )
            )
        }
    }

    /**
     * Requires a non-empty medias list, and only the first media sets the video flag. When
     * findMinimumFitImage returns null, the first preview variant is used instead, so the variants
     * list must not be empty then.
     */
    private fun toPostData(postsItem: GartatroPost) = PostGridItem.PostGridItemData(
        postsItem.postKey,
        postsItem.medias.size,
        postsItem.medias.first() is GartatroPostMedia.Video,
        (MediaModelUtils.findMinimumFitImage(
            postsItem.preview.mediaVariants,
            IMAGE_PREVIEW_MIN_HEIGHT
        )
            ?: postsItem.preview.mediaVariants.first()),
        MediaModelUtils.findSmallestImage(postsItem.preview.mediaVariants)
    )

    /**
     * With 17 items, the first 15 go down the chain and items 15 and 16 form the final BigSmall
     * row.
     */
    private fun handle16To18Posts(
        result: MutableList<FlexGridItem>,
        postsSubList: List<PostGridItem.PostGridItemData>
    ) {
        // Here startIndex 15 lets sizes 16 to 18 pass; any other size throws.
        checkSize(postsSubList, 15, 18)

        handle13To15Posts(
            result,
            postsSubList.take(15)
        )

        // The check keeps this remainder between 1 and 3, so each allowed size adds exactly one
        // row.
        when (postsSubList.size - 15) {
            1 -> result.add(PostGridItem.BigSingle(postsSubList[15]))
            2 -> result.add(PostGridItem.BigSmall(postsSubList[15], postsSubList[16]))
            3 ->
                result.add(
                    PostGridItem.SmallSmallSmall(
                        postsSubList[15], postsSubList[16], postsSubList[17]
                    )
                )
        }
    }

    private fun handle13To15Posts(
        result: MutableList<FlexGridItem>,
        postsSubList: List<PostGridItem.PostGridItemData>
    ) {
        checkSize(postsSubList, 12, 15)

        handle10To12Posts(
            result,
            postsSubList.take(12)
        )

        when (postsSubList.size - 12) {
            1 -> result.add(PostGridItem.BigSingle(postsSubList[12]))
            2 -> result.add(PostGridItem.BigSmall(postsSubList[12], postsSubList[13]))
            3 ->
                result.add(
                    PostGridItem.SmallSmallSmall(
                        postsSubList[12], postsSubList[13], postsSubList[14]
                    )
                )
        }
    }

    /**
     * This is the only handler whose full group of three ends in a SmallSmallBig row rather than
     * SmallSmallSmall.
     */
    private fun handle10To12Posts(
        result: MutableList<FlexGridItem>,
        postsSubList: List<PostGridItem.PostGridItemData>
    ) {
        checkSize(postsSubList, 9, 12)

        handle7To9Posts(
            result,
            postsSubList.take(9)
        )

        when (postsSubList.size - 9) {
            1 -> result.add(PostGridItem.BigSingle(postsSubList[9]))
            2 -> result.add(PostGridItem.BigSmall(postsSubList[9], postsSubList[10]))
            3 ->
                result.add(
                    PostGridItem.SmallSmallBig(
                        postsSubList[9], postsSubList[10], postsSubList[11]
                    )
                )
        }
    }

    private fun handle7To9Posts(
        result: MutableList<FlexGridItem>,
        postsSubList: List<PostGridItem.PostGridItemData>
    ) {
        checkSize(postsSubList, 6, 9)

        handle4To6Posts(
            result,
            postsSubList.take(6)
        )

        when (postsSubList.size - 6) {
            1 -> result.add(PostGridItem.BigSingle(postsSubList[6]))
            2 -> result.add(PostGridItem.BigSmall(postsSubList[6], postsSubList[7]))
            3 ->
                result.add(
                    PostGridItem.SmallSmallSmall(
                        postsSubList[6], postsSubList[7], postsSubList[8]
                    )
                )
        }
    }

    private fun handle4To6Posts(
        result: MutableList<FlexGridItem>,
        postsSubList: List<PostGridItem.PostGridItemData>
    ) {
        checkSize(postsSubList, 3, 6)

        handle1To3Posts(
            result,
            postsSubList.take(3)
        )

        when (postsSubList.size - 3) {
            1 -> result.add(PostGridItem.BigSingle(postsSubList[3]))
            2 -> result.add(PostGridItem.BigSmall(postsSubList[3], postsSubList[4]))
            3 ->
                result.add(
                    PostGridItem.SmallSmallSmall(
                        postsSubList[3], postsSubList[4], postsSubList[5]
                    )
                )
        }
    }

    /**
     * This handler ends the chain, so the first row of every chunk is built here, and each of its
     * row types begins with a Big tile.
     */
    private fun handle1To3Posts(
        result: MutableList<FlexGridItem>,
        postsSubList: List<PostGridItem.PostGridItemData>
    ) {
        checkSize(postsSubList, 0, 3)

        when (postsSubList.size - 0) {
            1 -> result.add(PostGridItem.BigSingle(postsSubList[0]))
            2 -> result.add(PostGridItem.BigSmall(postsSubList[0], postsSubList[1]))
            3 ->
                result.add(
                    PostGridItem.BigSmallSmall(
                        postsSubList[0], postsSubList[1], postsSubList[2]
                    )
                )
        }
    }

    /**
     * Throws IllegalArgumentException unless the size is between startIndex + 1 and maxSize. Each
     * handler passes take(n) of a list it has already checked, so the inner checks pass whenever
     * the outer one did.
     */
    private fun checkSize(
        postsSubList: List<PostGridItem.PostGridItemData>,
        startIndex: Int,
        maxSize: Int
    ) {
        if (postsSubList.size !in (startIndex + 1)..maxSize) {
            throw IllegalArgumentException("Incorrect list size: ${postsSubList.size}")
        }
    }

    /**
     * Ignores data, even when it is null, and always returns one NoPostsItem.
     */
    override fun emptyContent(data: PostGridData?): List<FlexGridItem> = listOf(NoPostsItem())

    /**
     * Delegates entirely to createDefaultErrorContent.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> =
        createDefaultErrorContent(throwable)

    companion object {
        // Passed as the second argument to findMinimumFitImage when each post's preview variant is
        // chosen.
        private const val IMAGE_PREVIEW_MIN_HEIGHT = 400
    }


}
