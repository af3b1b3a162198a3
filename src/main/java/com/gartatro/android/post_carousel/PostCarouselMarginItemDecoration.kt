package com.gartatro.android.post_carousel

import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration

/**
 * The post carousel spaces its items like every other carousel.
 */
typealias PostCarouselMarginItemDecoration = CarouselMarginItemDecoration
