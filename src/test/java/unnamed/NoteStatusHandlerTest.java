package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.selvanex.app.MainActivity;
import com.selvanex.app.TestAppKt;
import com.selvanex.app.data.Note;
import com.selvanex.app.data.NoteDao;
import com.selvanex.app.data.NoteStatus;
import com.selvanex.app.service.ReminderScheduler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// In Java, since the handler is private to its Kotlin file and so open only to its package.
@RunWith(RobolectricTestRunner.class)
public class NoteStatusHandlerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void swipeRightMarksTheNoteDoneOnceAndCancelsItsAlarm() {
        NoteDao dao = TestAppKt.freshDao();
        int id = (int) dao.insertBlocking(new Note(0, "call", null, null, 1L, false, "TODO", null, null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        ReminderScheduler.INSTANCE.schedule(activity, id, System.currentTimeMillis() + 3_600_000L, "call");
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        List<NoteStatus> resolved = new ArrayList<>();
        Function1<NoteStatus, Unit> onResolve = status -> {
            resolved.add(status);
            return Unit.INSTANCE;
        };
        Function0<Unit> onCancel = () -> Unit.INSTANCE;
        NoteStatusHandler handler = new NoteStatusHandler(NoteAction.DONE, (State) new MutableValue(onResolve),
                (State) new MutableValue(onCancel), (MutableState) new MutableValue(false),
                CoroutineScopeKt.MainScope(), new MainViewModel(activity.getViewModel(), id));

        assertFalse(handler.invoke(SwipeToDismissBoxValue.StartToEnd));
        TestAppKt.awaitMain(() -> dao.getCountByStatus("DONE") == 1 && shadowOf(alarms).getNextScheduledAlarm() == null);
        assertEquals(1, dao.getCountByStatus("DONE"));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        assertFalse(handler.invoke(SwipeToDismissBoxValue.EndToStart));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dao.getCountByStatus("DELAYED"));
        assertEquals(List.of(NoteStatus.DONE), resolved);
    }
}
