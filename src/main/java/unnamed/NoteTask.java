/*
 * A zero-argument callback whose kind is fixed by the constructor used. The six Object fields hold
 * different types per kind, so each branch casts them back to what its constructor stored. Kind 0
 * schedules a reminder and launches a NoteModal job. Kind 1 saves edited text with a due date
 * chosen by schedule mode. Kind 2 updates a ComponentState and restarts its job on change. Kind 3
 * merges three note lists and launches a backup-share task. Kind 4 writes the merged notes as CSV
 * and offers them through a share chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;

import com.selvanex.app.data.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NoteTask implements Function0 {
    public final int kind;
    public final Object note;
    public final Object owner;
    public final Object scope;
    public final Object state;
    public final Object store;
    public final Object context;

    /**
     * Kind 3: scope is the task scope, state is the busy flag, owner, note and store are the three
     * note lists, and context is the Android Context.
     */
    public NoteTask(TaskScope coroutineScope, MutableState actionScope, MutableState actionScope2, MutableState actionScope3, MutableState actionScope4, Context context) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.state = actionScope;
        this.owner = actionScope2;
        this.note = actionScope3;
        this.store = actionScope4;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int changed;
        switch (this.kind) {
            case 0:
                int id = ((Note) this.note).getId();
                NotesViewModel notesViewModel = (NotesViewModel) this.owner;
                // The reminder is scheduled before the state is cleared and the job is launched.
                notesViewModel.scheduleReminder(id);
                ((MutableState) this.state).setValue(null);
                // The String held in the context field, not an Android Context, goes to NoteModal
                // together with the store and the view model.
                Scheduler.launch((TaskScope) this.scope, null, new NoteModal((NotesStore) this.store, notesViewModel, (String) this.context, null), 3);
                break;
            case 1:
                CompositionLocal localeHolder = DueDates.localeLocal;
                State valueHolder = (MutableState) this.state;
                // Blank text ends the call without invoking the save callback.
                if (!StringsKt.isBlank((String) valueHolder.getValue())) {
                    Long dueDate = null;
                    // When the flag in scope is true, dueDate stays null and the note is saved
                    // without a due date.
                    if (!((Boolean) ((MutableState) this.scope).getValue()).booleanValue()) {
                        State valueHolder2 = (MutableState) this.store;
                        if (((ScheduleMode) valueHolder2.getValue()) == ScheduleMode.TOMORROW) {
                            // Calendar fields 6, 11, 12 and 13 are DAY_OF_YEAR, HOUR_OF_DAY,
                            // MINUTE and SECOND, so the due date is tomorrow at 09:00:00 local
                            // time. Milliseconds keep their current value.
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(6, 1);
                            calendar.set(11, 9);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            dueDate = Long.valueOf(calendar.getTimeInMillis());
                        } else {
                            State valueHolder3 = (MutableState) this.context;
                            // Empty input keeps the note's existing due date. Otherwise CALENDAR
                            // mode parses date text, RELATIVE mode parses relative input, and any
                            // other mode keeps the existing date.
                            if (((String) valueHolder3.getValue()).length() != 0) {
                                if (((ScheduleMode) valueHolder2.getValue()) == ScheduleMode.CALENDAR) {
                                    dueDate = DueDates.parseDateText((String) valueHolder3.getValue());
                                } else if (((ScheduleMode) valueHolder2.getValue()) == ScheduleMode.RELATIVE) {
                                    dueDate = DueDates.parseDueInput((String) valueHolder3.getValue());
                                } else {
                                    dueDate = ((Note) this.note).getDueDate();
                                }
                            } else {
                                dueDate = ((Note) this.note).getDueDate();
                            }
                        }
                    }
                    ((Function2) this.owner).invoke(StringsKt.trim((String) valueHolder.getValue()).toString(), dueDate);
                } else {
                    return Unit.INSTANCE;
                }
                break;
            case 2:
                ComponentState componentState = (ComponentState) this.owner;
                // changed becomes 1 when the mode or the label differs. Source, value and inputs
                // are always overwritten but never count as a change.
                changed = componentState.mode != ((ComponentMode) this.scope) ? 1 : 0;
                componentState.mode = (ComponentMode) this.scope;
                if (!Intrinsics.areEqual(componentState.label, (String) this.context)) {
                    componentState.label = (String) this.context;
                    changed = 1;
                }
                componentState.source = (ComponentSource) this.note;
                componentState.value = this.state;
                componentState.inputs = (Object[]) this.store;
                Handle pendingJob = componentState.job;
                // Only an existing job is affected, and only when the mode or label changed: it is
                // released, cleared and restarted. Otherwise it keeps running.
                if (pendingJob != null && changed != 0) {
                    pendingJob.release();
                    componentState.job = null;
                    componentState.restart();
                    break;
                }
                break;
            case 3:
                MutableState actionScope = (MutableState) this.state;
                // The flag is set before the launch, and the same state object is handed to
                // BackupShareTask.
                actionScope.setValue(Boolean.TRUE);
                // Merges the lists held by owner, note and store in that order.
                ArrayList allNotes = ListOps.concat(ListOps.concat((List) ((MutableState) this.owner).getValue(), (List) ((MutableState) this.note).getValue()), (List) ((MutableState) this.store).getValue());
                BackupShareTask backupShareTask = new BackupShareTask((Context) this.context, allNotes, actionScope, null);
                // The backup work runs on Dispatchers.IO, not on the caller's thread.
                Scheduler.launch((TaskScope) this.scope, Dispatchers.getIO(), backupShareTask, 2);
                break;
            default:
                // When the export flag is off, no file is written; the flag held in the context
                // field is set to true instead.
                if (ExportFlags.get((MutableState) this.state)) {
                    ArrayList exportNotes = ListOps.concat(ListOps.concat((List) ((MutableState) this.note).getValue(), (List) ((MutableState) this.scope).getValue()), (List) ((MutableState) this.store).getValue());
                    Context context = (Context) this.owner;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File file;
                    try {
                        Locale locale = Locale.getDefault();
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
                        StringBuilder sb = new StringBuilder();
                        sb.append("id,content,status,tag,due_date,created,reminder");
                        sb.append('\n');
                        // Each note becomes one row under the header, in the same column order.
                        for (Note note : (ArrayList<Note>) exportNotes) {
                            // Double quotes are doubled so that a value stays inside its quoted
                            // field; for example, say "hi" becomes say ""hi"".
                            String escapedContent = CsvUtils.replace(note.getContent(), "\"", "\"\"");
                            String tag = note.getTag();
                            String escapedTag = tag != null ? CsvUtils.replace(tag, "\"", "\"\"") : "";
                            // Dates use the default locale in the yyyy-MM-dd HH:mm pattern. A
                            // missing due date or reminder becomes an empty quoted field.
                            String dueText = note.getDueDate() != null ? simpleDateFormat.format(new Date(note.getDueDate().longValue())) : "";
                            String createdText = simpleDateFormat.format(new Date(note.getTimestamp()));
                            String reminderText = note.getReminderTime() != null ? simpleDateFormat.format(new Date(note.getReminderTime().longValue())) : "";
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(note.getId());
                            // The id and status are written unquoted; every other column is
                            // quoted.
                            sb2.append(",\"" + escapedContent + "\"," + note.getStatus());
                            sb2.append(",\"" + escapedTag + "\"");
                            sb2.append(",\"" + dueText + "\"");
                            sb2.append(",\"" + createdText + "\"");
                            sb2.append(",\"" + reminderText + "\"");
                            String row = sb2.toString();
                            sb.append(row);
                            sb.append('\n');
                        }
                        Locale locale2 = Locale.getDefault();
                        // The file goes into the app's external files directory, named with a
                        // yyyyMMdd_HHmmss timestamp and a .csv extension.
                        file = new File(context.getExternalFilesDir(null), "selvanex_" + new SimpleDateFormat("yyyyMMdd_HHmmss", locale2).format(new Date()) + ".csv");
                        String csvText = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(csvText, "toString(...)");
                        Helpers.writeText(file, csvText);
                    } catch (Exception e) {
                        Log.w("NoteTask", "CSV export failed", e);
                        file = null;
                    }
                    if (file != null) {
                        // FileProvider needs a provider declared with this authority, the package
                        // name plus ".fileprovider", to grant a content URI.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // The name built above always ends in .csv, so this yields text/csv;
                        // text/markdown is used only for other extensions.
                        intent.setType(Texts.substringAfterLast(name, ".").equals("csv") ? "text/csv" : "text/markdown");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The read grant lets the chosen receiver open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "Export"));
                        break;
                    }
                } else {
                    ExportFlags.set((MutableState) this.context, true);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0: context holds a String, not an Android Context.
     */
    public NoteTask(NotesViewModel notesViewModel, Note note, TaskScope coroutineScope, MutableState actionScope, NotesStore notesStore, String str) {
        this.kind = 0;
        this.owner = notesViewModel;
        this.note = note;
        this.scope = coroutineScope;
        this.state = actionScope;
        this.store = notesStore;
        this.context = str;
    }

    /**
     * Kind 1: owner is the save callback. state holds the text, scope the no-due-date flag, store
     * the schedule mode and context the date input.
     */
    public NoteTask(Note note, Function2 onSave, MutableState actionScope, MutableState actionScope2, MutableState actionScope3, MutableState actionScope4) {
        this.kind = 1;
        this.note = note;
        this.owner = onSave;
        this.state = actionScope;
        this.scope = actionScope2;
        this.store = actionScope3;
        this.context = actionScope4;
    }

    /**
     * Kind 2: state holds the new value and store the inputs array.
     */
    public NoteTask(ComponentState componentState, ComponentSource componentSource, ComponentMode componentMode, String str, Object obj, Object[] objArr) {
        this.kind = 2;
        this.owner = componentState;
        this.note = componentSource;
        this.scope = componentMode;
        this.context = str;
        this.state = obj;
        this.store = objArr;
    }

    /**
     * Kind 4: owner is the Android Context. state and context hold the export flags, and note,
     * scope and store hold the three note lists.
     */
    public NoteTask(MutableState actionScope, MutableState actionScope2, MutableState actionScope3, MutableState actionScope4, MutableState actionScope5, Context context) {
        this.kind = 4;
        this.owner = context;
        this.state = actionScope;
        this.note = actionScope2;
        this.scope = actionScope3;
        this.store = actionScope4;
        this.context = actionScope5;
    }
}
