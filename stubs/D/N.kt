// Compose foundation's pager: N.b is rememberPagerState(pageCount), j the state's current page.
package D

import V.value
import V.l_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState

object N {
    @JvmStatic
    fun b(pageCount: () -> Any?, composer: l_2): PagerState {
        return composer.value { rememberPagerState { pageCount() as Int } }
    }
}

/** The current page. */
fun PagerState.j(): Int = currentPage
