/*
 * Builds a Markdown backup of the notes, with one heading per status, writes it to a timestamped
 * file under the cache's backups folder, and shares it through an ACTION_SEND intent that carries
 * a FileProvider content URI. If building, writing or getting the URI throws an Exception, the
 * intent is null, and the launcher is still called on the main dispatcher. The class wraps the
 * function as a suspend lambda and ignores its coroutine scope argument.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.selvanex.app.data.Note
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sauvegarde toutes les notes sous forme de fichier Markdown et l’envoie
 * via un Intent de partage.
 */
suspend fun BackupShareTask(context: Context, notes: ArrayList<Note>, scope: MutableState<Any?>) {
    val intent = try {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        val md = buildString {
            appendLine("# SelvaNex Backup")
            appendLine("_${fmt.format(Date())}_")
            appendLine()
            val grouped = notes.groupBy { it.status }
            for ((status, list) in grouped) {
                val label = when (status) {
                    "TODO"    -> "To Do"
                    "DONE"    -> "Done"
                    "DELAYED" -> "Delayed"
                    else      -> status
                }

                appendLine("## $label")
                appendLine()
                for (note in list) {

                    val check =
                        if (status == "DONE") "[x]" else "[ ]"

                    append(
                        "- $check ${note.content}"
                    )

                    note.tag?.let {
                        append("  `#$it`")
                    }

                    // Due and reminder times are epoch milliseconds, printed in the same
                    // minute-precision format as the header.
                    note.dueDate?.let {
                        append(
                            "  📅 ${fmt.format(Date(it))}"
                        )
                    }

                    note.reminderTime?.let {
                        append(
                            "  ⏰ ${fmt.format(Date(it))}"
                        )
                    }

                    appendLine()
                }

                appendLine()
            }
        }

        // Second-level timestamp in the name, e.g. "selvanex_backup_20240305_143000.md"; two
        // backups in the same second overwrite one file.
        val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = "selvanex_backup_$ts.md"
        val dir = File(context.cacheDir, "backups").also { it.mkdirs() }
        val file = File(dir, fileName)
        file.writeText(md)

        // getUriForFile throws if the file lies outside the provider's configured paths, and the
        // catch turns that into a null intent.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
        Intent(Intent.ACTION_SEND).apply {
            type = "text/markdown"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, fileName)
            // Lets the receiving app read the content URI without file permissions of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    } catch (e: Exception) {
        null
    }

    // Le partage est lancé sur le thread principal
    withContext(Dispatchers.Main) {
        ShareIntentLauncher(
            intent,
            context,
            scope
        )
    }
}

/** The backup as the job NoteTask launches: it runs the function above. */
class BackupShareTask(
    private val context: Context,
    private val notes: ArrayList<Note>,
    private val scope: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = BackupShareTask(context, notes, scope)
}
