/*
 * Keeps settings in two stores: a private SharedPreferences file, read and written directly, and
 * the DataStore, whose data is wrapped by five SettingsFlow objects. getBadgeModes parses a
 * comma-separated preferences string into a set. setLanguage writes the preferences file first and
 * then starts a SaveLanguageJob on the IO dispatcher. Static initialization creates the DataStore
 * keys and fills LANGUAGES with seventeen code and name pairs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SettingsStore {

    public final Context context;
    public final SharedPreferences prefs;

    // ── DataStore keys and flows ─────────────────────────────────────────────

    public static final Preferences.Key KEY_BADGE_MODES = PreferencesKeys.stringKey("badge_modes");
    public static final Preferences.Key KEY_NEXT_N_DAYS = PreferencesKeys.intKey("next_n_days");
    public static final Preferences.Key KEY_LANGUAGE = PreferencesKeys.stringKey("language");
    public static final Preferences.Key KEY_FIRST_LAUNCH = PreferencesKeys.booleanKey("first_launch");
    public static final Preferences.Key KEY_HAS_SEEN_TUTORIAL = PreferencesKeys.booleanKey("has_seen_tutorial");
    /**
     * Filled once in the static block; positions follow the array order there, with en at index 0
     * and sv at index 16.
     */
    public static final List LANGUAGES;
    public final SettingsFlow badgeModesFlow;
    public final SettingsFlow nextNDaysFlow;
    public final SettingsFlow languageFlow;
    public final SettingsFlow firstLaunchFlow;
    public final SettingsFlow hasSeenTutorialFlow;

    public SettingsStore(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app; any other reader of these keys
        // must open the same file name.
        prefs = context.getSharedPreferences("selvanex_prefs", Context.MODE_PRIVATE);
        // Throws at once if getSharedPreferences returned null, instead of failing on the first
        // read or write.
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

        // All five flows wrap the same DataStore data and differ only by the index, 0 to 4, passed
        // to SettingsFlow.
        badgeModesFlow = new SettingsFlow(SettingsDataStore.getDataStore(context).getData(), 0);

        nextNDaysFlow = new SettingsFlow(SettingsDataStore.getDataStore(context).getData(), 1);

        languageFlow = new SettingsFlow(SettingsDataStore.getDataStore(context).getData(), 2);

        firstLaunchFlow = new SettingsFlow(SettingsDataStore.getDataStore(context).getData(), 3);

        hasSeenTutorialFlow = new SettingsFlow(SettingsDataStore.getDataStore(context).getData(), 4);

        SettingsDataStore.getDataStore(context).getData();

        SettingsDataStore.getDataStore(context).getData();
    }

    /**
     * Reads from SharedPreferences, not from the DataStore entry that KEY_BADGE_MODES names; the
     * two are separate stores.
     */
    public final Set getBadgeModes() {
        String value = prefs.getString("badge_modes", "TODO");
        if (value == null) {
            value = "TODO";
        }

        // The pieces come from HW.k0 applied to the stored text with a one-element comma delimiter
        // array; each piece is then cast to String.
        Iterable split = HW.k0(value, new String[]{","});
        ArrayList filtered = new ArrayList();
        // Only elements for which StringsKt.isBlank is false are kept.
        for (Object element: split) {
            Object splitItem = element;
            // Example: pieces "", "  " and " a " leave only " a ", kept untrimmed, since isBlank
            // is true for empty and whitespace-only text.
            boolean isNotEmpty = !StringsKt.isBlank((String) splitItem);
            if (isNotEmpty) {
                filtered.add(splitItem);
            }
        }
        // Duplicates collapse here, so pieces a, b, a give the set {a, b}.
        return CollectionsKt.toSet(filtered);
    }


    /**
     * A null lang throws before anything is written, so neither store changes.
     */
    public final void setLanguage(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // commit() writes synchronously, so the language is stored before SaveLanguageJob is built
        // with this store and lang. Its boolean result is ignored.
        prefs.edit().putString("language", lang).commit();
        // Each call builds a fresh CoroutineScope on Dispatchers.IO with no parent, so the job is
        // not cancelled along with any caller's scope.
        Scheduler.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                null,
                new SaveLanguageJob(
                        this,
                        lang,
                        null
                ),
                3
        );
    }
    static {
        // Nudge keys are created but not kept.
        PreferencesKeys.booleanKey("nudge_enabled");
        PreferencesKeys.stringKey("nudge_interval");

        // Each entry pairs a language code with that language's own name, and they are handed to
        // CollectionsKt.listOf in this order.
        Pair lang1 = new Pair("en", "English");
        Pair lang2 = new Pair("fr", "Français");
        Pair lang3 = new Pair("es", "Español");
        Pair lang4 = new Pair("de", "Deutsch");
        Pair lang5 = new Pair("ar", "العربية");
        Pair lang6 = new Pair("pt", "Português");
        Pair lang7 = new Pair("it", "Italiano");
        Pair lang8 = new Pair("hi", "हिन्दी");
        Pair lang9 = new Pair("id", "Bahasa Indonesia");
        Pair lang10 = new Pair("tr", "Türkçe");
        Pair lang11 = new Pair("ru", "Русский");
        Pair lang12 = new Pair("zh", "中文");
        Pair lang13 = new Pair("ja", "日本語");
        Pair lang14 = new Pair("ko", "한국어");
        Pair lang15 = new Pair("nl", "Nederlands");
        Pair lang16 = new Pair("pl", "Polski");
        Pair lang17 = new Pair("sv", "Svenska");

        // Reordering these entries shifts every index into LANGUAGES.
        LANGUAGES = CollectionsKt.listOf(
                new Pair[]{
                        lang1,
                        lang2,
                        lang3,
                        lang4,
                        lang5,
                        lang6,
                        lang7,
                        lang8,
                        lang9,
                        lang10,
                        lang11,
                        lang12,
                        lang13,
                        lang14,
                        lang15,
                        lang16,
                        lang17
                }
        );
    }
}
