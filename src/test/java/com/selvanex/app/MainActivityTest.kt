/*
 * Checks, against a fresh database, that duplicating notes through the view model inserts new rows
 * that copy the content and the tag.
 */
package com.selvanex.app

import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.suspending

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var dao: NoteDao

    @Before
    fun clean() {
        dao = freshDao()
    }

    /**
     * Builds the activity only after clean gave it an empty database, and returns its view model.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel

    @Test
    fun duplicatesAreAddedAsNewRows() = runBlocking {
        val id = dao.insertBlocking(Note(content = "copy me", tag = "work")).toInt()
        val original = suspending<Note?> { dao.getNoteById(id, it) }!!
        // The same note listed twice gives two copies, so the count returned is 2 and the table
        // ends with three rows.
        assertEquals(2, start().duplicateNotes(arrayListOf(original, original)))
        val rows = dao.activeNotes.first()
        assertEquals(listOf("copy me", "copy me", "copy me"), rows.map { it.content })
        assertEquals(listOf("work", "work", "work"), rows.map { it.tag })
        // Three distinct ids show that no copy overwrote the original.
        assertEquals(3, rows.map { it.id }.toSet().size)
    }
}
