/*
 * Checks the int back stack. back restores the previous state through the view and reports whether
 * it moved, and the first page is never popped. Putting a value again moves it to the top instead
 * of adding a duplicate, and the order survives a Parcel round trip. The view records each
 * restored value in order.
 */
package com.gartatro.android.common.backstack

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackStackIntImplTest {

    private val restored = mutableListOf<Int>()
    private val view = object : BackStackView<BackStackStateInt> {
        override fun restore(state: BackStackStateInt) {
            restored.add(state.value)
        }
    }

    @Test
    fun backStepsToThePreviousPageAndKeepsTheFirstOne() {
        val backStack = BackStackIntImpl()
        backStack.put(BackStackStateInt(0))
        backStack.put(BackStackStateInt(2))

        assertTrue(backStack.back(view))
        assertFalse(backStack.back(view))
        // Only 0 is restored. The second back, with one page left, returns false without restoring
        // anything.
        assertEquals(listOf(0), restored)
    }

    @Test
    fun puttingAPageAgainMovesItToTheTopInsteadOfAddingIt() {
        val backStack = BackStackIntImpl()
        listOf(1, 2, 3, 2).forEach { backStack.put(BackStackStateInt(it)) }

        // After the puts the stack holds 1, 3, 2. Going back restores 3 and then 1, and 1 stays as
        // the page that is never popped.
        while (backStack.back(view)) Unit

        assertEquals(listOf(3, 1), restored)
    }

    @Test
    fun stackSurvivesParcellingInOrder() {
        val backStack = BackStackIntImpl()
        listOf(4, 5, 6).forEach { backStack.put(BackStackStateInt(it)) }
        val parcel = Parcel.obtain()
        backStack.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts from the beginning.
        parcel.setDataPosition(0)

        val copy = BackStackIntImpl.createFromParcel(parcel)
        // restoreState shows the top value 6 first; the following backs restore 5 and then 4.
        copy.restoreState(view)
        while (copy.back(view)) Unit

        assertEquals(listOf(6, 5, 4), restored)
        parcel.recycle()
    }
}
