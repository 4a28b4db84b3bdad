package com.selvanex.app

import com.selvanex.app.service.CaptureService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The README's start command: starts the app as a new user would and prints what its screen shows, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class ShowScreenTest {
    @Test
    fun printsTheScreen() {
        // This class has no @Before, so the stores are reset here.
        freshApp()
        val screen = startApp(tutorialSeen = false).composition
        awaitMain { screen.find("Skip") != null }
        // This prints the tutorial first; the second dump is the main screen after Skip.
        println(screen.dump())
        screen.click("Skip")
        awaitMain { screen.find("To Do") != null }
        println(screen.dump())
        assertNotNull(screen.find("Capture a note…"))
        // Starting the app also asks the system to start CaptureService.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(CaptureService::class.java.name, started.component!!.className)
    }
}
