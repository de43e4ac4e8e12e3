package pager

import tutorial.TutorialPage

/** A pager's page content, picked by kind; kind 1 a page of the gesture tutorial. */
class PageContent(private val kind: Int, private val pages: List<TutorialPage>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        // The page must be an Int within pages; the hint always gets 0 as its flags.
        val current = pages[page as Int]
        app.timer2.showTitledTimerHint(current.title, current.rawRes, composer as V.l_2, 0)
        return Unit
    }
}
