package com.selvanex.app

import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import com.selvanex.app.service.CaptureService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LanguageFlow
import unnamed.suspending

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var dao: NoteDao

    @Before
    fun clean() {
        dao = freshDao()
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel

    private fun contents(list: LanguageFlow) = (list.value as List<*>).map { (it as Note).content }

    @Test
    fun startListsEachStatusNewestFirstAndFollowsChanges() {
        dao.insertBlocking(Note(content = "old", timestamp = 1))
        val newer = dao.insertBlocking(Note(content = "new", timestamp = 2)).toInt()
        dao.insertBlocking(Note(content = "done", status = "DONE"))
        dao.insertBlocking(Note(content = "later", status = "DELAYED"))
        val viewModel = start()
        val lists = listOf(viewModel.todoNotes, viewModel.doneNotes, viewModel.delayedNotes)
        val expected = listOf(listOf("new", "old"), listOf("done"), listOf("later"))
        awaitMain { lists.map(::contents) == expected }
        assertEquals(expected, lists.map(::contents))
        assertFalse(viewModel.proStatus)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(CaptureService::class.java.name, started.component!!.className)

        dao.updateStatusBlocking(newer, "DONE")
        val changed = listOf(listOf("old"), listOf("done", "new"))
        awaitMain { lists.take(2).map(::contents) == changed }
        assertEquals(changed, lists.take(2).map(::contents))
    }

    @Test
    fun duplicatesAreAddedAsNewRows() = runBlocking {
        val id = dao.insertBlocking(Note(content = "copy me", tag = "work")).toInt()
        val original = suspending<Note?> { dao.getNoteById(id, it) }!!
        assertEquals(2, start().duplicateNotes(arrayListOf(original, original)))
        val rows = dao.activeNotes.first()
        assertEquals(listOf("copy me", "copy me", "copy me"), rows.map { it.content })
        assertEquals(listOf("work", "work", "work"), rows.map { it.tag })
        assertEquals(3, rows.map { it.id }.toSet().size)
    }
}
