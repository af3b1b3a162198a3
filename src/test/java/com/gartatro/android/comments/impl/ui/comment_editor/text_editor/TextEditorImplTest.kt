/*
 * Checks how TextEditorImpl tracks the word being typed, how it replaces that word or inserts text
 * at the cursor, and the wordAtIndex extension that finds the space-bounded word around an index.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.text_editor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextEditorImplTest {

    @Test
    fun pickedSuggestionReplacesTheTypedWordAndMovesTheCursorPastIt() {
        val editor = TextEditorImpl("great shot @bo")
        assertEquals("@bo", editor.wordEntered)
        // 11 is the length of "great shot ", where "@bo" begins.
        assertEquals(11, editor.wordEnteredStartIndex)

        editor.replaceEnteredWord("@bob")
        assertEquals("great shot @bob ", editor.text)
        // 16 is the length of "great shot @bob ", which is the replaced word plus the trailing
        // space the replacement adds.
        assertEquals(16, editor.expectedInputIndex)
        assertEquals("", editor.wordEntered)
        assertTrue(editor.isWordExist("@bob"))
        assertFalse(editor.isWordExist("@alice"))
    }

    @Test
    fun insertedTextGoesToTheCursorAndBecomesTheEnteredWord() {
        // Built with the extra arguments "", 0 and 0, so the insertion lands at index 0.
        val editor = TextEditorImpl("hi", "", 0, 0)
        editor.insertText("@")
        // The inserted "@" is followed by a space before "hi". The cursor sits at 1, just after
        // the mark.
        assertEquals("@ hi", editor.text)
        assertEquals("@", editor.wordEntered)
        assertEquals(1, editor.expectedInputIndex)
    }

    @Test
    fun wordAtIndexFindsTheSpaceBoundedWordAndClampsTheIndex() {
        assertEquals(WordDefinition("bob", 3), "hi bob".wordAtIndex(4))
        // An index past the end is clamped to the last word, a negative index to the first, and an
        // empty string gives an empty word at 0.
        assertEquals(WordDefinition("bob", 3), "hi bob".wordAtIndex(99))
        assertEquals(WordDefinition("hi", 0), "hi bob".wordAtIndex(-5))
        assertEquals(WordDefinition("", 0), "".wordAtIndex(3))
    }
}
