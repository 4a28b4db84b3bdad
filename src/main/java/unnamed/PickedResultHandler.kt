package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.selvanex.app.data.Note
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The result of a screen's file picker; kind 6, the only one the screens build, is the backup
 * card's restore. It imports the notes of a Markdown file that BackupShareTask wrote, keeps the
 * card busy meanwhile, and tells how many it imported.
 */
class PickedResultHandler(
    private val scope: LaunchScope,
    private val busy: MutableValue,
    private val context: Context,
    private val viewModel: NotesViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // Backing out of the picker gives no file, and nothing happens.
        val uri = result as? Uri ?: return Unit
        busy.value = true
        scope.launch {
            val imported = runCatching { viewModel.duplicateNotes(withContext(Dispatchers.IO) { readBackup(uri) }) }.getOrNull()
            busy.value = false
            val message = imported?.let { "$it ${Localizer.getString("notes_imported")}" } ?: Localizer.getString("backup_failed")
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    /** Reads the backup back: each "## " heading names the status of the items below it. */
    private fun readBackup(uri: Uri): ArrayList<Note> {
        val lines = context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readLines() }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        var status = "TODO"
        val notes = ArrayList<Note>()
        for (line in items(lines)) {
            if (line.startsWith("## ")) {
                status = STATUS_BY_HEADING[line.removePrefix("## ")] ?: line.removePrefix("## ")
                continue
            }
            val item = ITEM.matchEntire(line) ?: continue
            val (content, tag, due, reminder) = item.destructured
            notes.add(
                Note(
                    content = content,
                    tag = tag.ifEmpty { null },
                    dueDate = due.ifEmpty { null }?.let { format.parse(it)?.time },
                    status = status,
                    reminderTime = reminder.ifEmpty { null }?.let { format.parse(it)?.time }
                )
            )
        }
        return notes
    }

    /** The lines, with the lines written after an item, up to the next item, heading or blank line, joined to it: a note of several lines. */
    private fun items(lines: List<String>): List<String> {
        val joined = ArrayList<String>()
        var inItem = false
        for (line in lines) {
            val continues = inItem && line.isNotEmpty() && !line.startsWith("## ") && !ITEM_START.containsMatchIn(line)
            if (continues) joined[joined.size - 1] += "\n" + line else joined.add(line)
            inItem = continues || ITEM_START.containsMatchIn(line)
        }
        return joined
    }

    private companion object {
        val ITEM_START = Regex("^- \\[[ x]] ")
        val STATUS_BY_HEADING = mapOf("To Do" to "TODO", "Done" to "DONE", "Delayed" to "DELAYED")
        val ITEM = Regex("- \\[[ x]] (.*?)(?:  `#(.*?)`)?(?:  📅 (.+?))?(?:  ⏰ (.+?))?", RegexOption.DOT_MATCHES_ALL)
    }
}
