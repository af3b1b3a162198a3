/*
 * Models the rows of a post grid as a sealed family of grid items, where each variant holds one to
 * three posts in fixed slots named post0 to post2. Callers compare rows in two steps. isTheSame
 * matches rows by variant type and by the post keys in slot order, and isContentTheSame then uses
 * data-class equality on every field. imageThumbnails and imagePreviews flatten the slots into
 * lists in slot order, so index i in either list belongs to slot i.
 */
package com.gartatro.android.adapter_delegates.posts

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Because the class is sealed, a `when` over PostGridItem that covers the six variants below is
 * exhaustive.
 */
sealed class PostGridItem : FlexGridItem() {
  /**
   * Every getter builds a new ArrayList on each read, so changing the returned list never changes
   * the item.
   */
  abstract val imageThumbnails: MutableList<ImageModel>
  abstract val imagePreviews: MutableList<ImageModel>

  /**
   * Data-class equality covers all five fields, so a change in mediaCount, badge flag or either
   * image makes the enclosing row's content unequal.
   */
  data class PostGridItemData(
    val postKey: String,
    val mediaCount: Int,
    val showVideoBadge: Boolean,
    val imagePreview: ImageModel,
    val imageThumbnail: ImageModel
  )

  data class BigSingle(val post0: PostGridItemData) : PostGridItem() {
    // Identity rests on the key alone. For example, the same key with mediaCount 3 instead of 2 is
    // the same item, but isContentTheSame returns false.
    override fun isTheSame(other: GenericItem): Boolean {
      return other is BigSingle
        && post0.postKey == other.post0.postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
      // The generated equals compares the whole post0 value, so every field of PostGridItemData
      // counts here, not just the key.
      return other is BigSingle && this == other
    }

    override val imageThumbnails: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        // A one-element list, matching the single slot of this layout.
        list.add(post0.imageThumbnail)
        return list
      }

    override val imagePreviews: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imagePreview)
        return list
      }
  }

  data class BigDouble(
    val post0: PostGridItemData,
    val post1: PostGridItemData
  ) : PostGridItem() {
    /**
     * Keys are compared slot by slot, so posts A and B swapped into B and A give a different item,
     * not a moved one.
     */
    override fun isTheSame(other: GenericItem): Boolean {
      return other is BigDouble
        && post0.postKey == other.post0.postKey
        && post1.postKey == other.post1.postKey
    }

    /**
     * Equality needs the same variant type, so content is only compared between two BigDouble
     * rows.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
      return other is BigDouble && this == other
    }

    override val imageThumbnails: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imageThumbnail)
        // post1 comes second, keeping index 1 here aligned with index 1 of imagePreviews.
        list.add(post1.imageThumbnail)
        return list
      }

    override val imagePreviews: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imagePreview)
        list.add(post1.imagePreview)
        return list
      }
  }

  data class BigSmallSmall(
    val post0: PostGridItemData,
    val post1: PostGridItemData,
    val post2: PostGridItemData
  ) : PostGridItem() {
    /**
     * The type check keeps layouts apart: a SmallSmallBig with the same three keys in the same
     * order is still not the same item.
     */
    override fun isTheSame(other: GenericItem): Boolean {
      return other is BigSmallSmall
        && post0.postKey == other.post0.postKey
        && post1.postKey == other.post1.postKey
        && post2.postKey == other.post2.postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
      return other is BigSmallSmall && this == other
    }

    override val imageThumbnails: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imageThumbnail)
        list.add(post1.imageThumbnail)
        // Three entries, in slot order post0, post1, post2.
        list.add(post2.imageThumbnail)
        return list
      }

    override val imagePreviews: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imagePreview)
        list.add(post1.imagePreview)
        list.add(post2.imagePreview)
        return list
      }
  }

  /**
   * This variant has as many slots as BigDouble but is its own class, so rows of the two variants
   * never match each other.
   */
  data class BigSmall(val post0: PostGridItemData, val post1: PostGridItemData) : PostGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
      return other is BigSmall
        && post0.postKey == other.post0.postKey
        && post1.postKey == other.post1.postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
      // Content equality applies only after the type check passes, so `this == other` compares two
      // BigSmall values.
      return other is BigSmall && this == other
    }

    override val imageThumbnails: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imageThumbnail)
        list.add(post1.imageThumbnail)
        return list
      }

    override val imagePreviews: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imagePreview)
        list.add(post1.imagePreview)
        return list
      }
  }

  data class SmallSmallBig(
    val post0: PostGridItemData,
    val post1: PostGridItemData,
    val post2: PostGridItemData
  ) : PostGridItem() {
    /**
     * All three keys must match in order, and the variant must also be SmallSmallBig.
     */
    override fun isTheSame(other: GenericItem): Boolean {
      return other is SmallSmallBig
        && post0.postKey == other.post0.postKey
        && post1.postKey == other.post1.postKey
        && post2.postKey == other.post2.postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
      return other is SmallSmallBig && this == other
    }

    override val imageThumbnails: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        // Slot order is kept, so post2, the last slot, is index 2.
        list.add(post0.imageThumbnail)
        list.add(post1.imageThumbnail)
        list.add(post2.imageThumbnail)
        return list
      }

    override val imagePreviews: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imagePreview)
        list.add(post1.imagePreview)
        list.add(post2.imagePreview)
        return list
      }
  }

  data class SmallSmallSmall(
    val post0: PostGridItemData,
    val post1: PostGridItemData,
    val post2: PostGridItemData
  ) : PostGridItem() {
    /**
     * Matching works as in the other three-slot variants, and only another SmallSmallSmall can be
     * the same item.
     */
    override fun isTheSame(other: GenericItem): Boolean {
      return other is SmallSmallSmall
        && post0.postKey == other.post0.postKey
        && post1.postKey == other.post1.postKey
        && post2.postKey == other.post2.postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
      return other is SmallSmallSmall && this == other
    }

    override val imageThumbnails: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imageThumbnail)
        list.add(post1.imageThumbnail)
        list.add(post2.imageThumbnail)
        return list
      }

    override val imagePreviews: MutableList<ImageModel>
      get() {
        val list: MutableList<ImageModel> = ArrayList<ImageModel>()
        list.add(post0.imagePreview)
        list.add(post1.imagePreview)
        // The last preview completes a three-entry list whose order matches imageThumbnails.
        list.add(post2.imagePreview)
        return list
      }
  }
}
