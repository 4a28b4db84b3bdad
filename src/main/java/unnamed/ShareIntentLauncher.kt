package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState

/** Offers the backup to the apps that can take it, or tells that it failed; then the backup is no longer busy. */
fun ShareIntentLauncher(intent: Intent?, context: Context, scope: MutableState<Any?>) {
    if (intent != null) {
        context.startActivity(Intent.createChooser(intent, Localizer.getString("backup")))
    } else {
        Toast.makeText(context, Localizer.getString("backup_failed"), Toast.LENGTH_SHORT).show()
    }
    scope.value = false
}
