/*
 * Checks Localizer's lookups. A chosen language serves its translations and shows in its flows, a
 * missing key comes back as itself, and an unknown code falls back to English text while keeping
 * the code. Localizer is shared, so each test ends on English.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalizerTest {
    @After
    fun backToEnglish() = Localizer.setLanguage("en")

    @Test
    fun servesTheChosenLanguage() {
        Localizer.setLanguage("fr")
        assertEquals("Paramètres", Localizer.getString("settings"))
        assertEquals("Retour", Localizer.getString("back"))
        Localizer.setLanguage("de")
        assertEquals("Einstellungen", Localizer.getString("settings"))
        assertEquals("de", Localizer.languageFlow.value)
    }

    @Test
    fun missingKeysAndUnknownLanguagesFallBack() {
        assertEquals("no_such_key", Localizer.getString("no_such_key"))
        Localizer.setLanguage("xx")
        assertEquals("Settings", Localizer.getString("settings"))
        assertEquals("xx", Localizer.currentLanguage.value)
    }
}
