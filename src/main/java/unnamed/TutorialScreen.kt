/*
 * Draws the tutorial as a pager over the page names, with two buttons below it. Both buttons end
 * in the same action, and that action only stores the seen flag through the view model, on the
 * view model's coroutine scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The tutorial: five pages, Skip, and Next until the last page's Get Started; both end it for good. */
internal object TutorialScreen {
    /**
     * The order here is the page order, and each name forms the keys tutorial_<name>_title and
     * tutorial_<name>_desc.
     */
    private val PAGES = listOf("welcome", "add", "swipe", "notif", "reminder")

    fun content(c: Composer, viewModel: NotesViewModel) {
        val pager = Pagers.rememberState(c)
        val done = { viewModel.viewModelScope.launch { viewModel.setTutorialSeen(true) } }
        Stacks.column(c) {
            Pagers.pager(c, pager) { p, page ->
                TextComposable.text(Localizer.getString("tutorial_${PAGES[page]}_title"), composer = p)
                TextComposable.text(Localizer.getString("tutorial_${PAGES[page]}_desc"), composer = p)
            }
            Stacks.row(c) {
                Buttons.button(done, content = SettingsScreenContent.TUTORIAL_SKIP_TEXT, composer = c)
                Buttons.button({
                    // With five pages, pages 0 to 3 advance by one and page 4 calls done.
                    if (pager.currentPage() < PAGES.size - 1) pager.scrollToPage(pager.currentPage() + 1) else done()
                }, content = ComposeContentLambda(4, PAGES, pager), composer = c)
            }
        }
    }
}
