package app.ui2

import V.call
import V.l_2
import androidx.compose.material3.Text
import app.model.Session

/** A session card's trailing text: its minutes, in the label's colour. */
class SessionCardTrailing(private val session: Session, private val color: Long) : Function2<Any?, Any?, Any?> {
    /**
     * The duration is followed by an apostrophe, so 25 minutes reads 25'.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call { Text("${session.duration}'", color = S.color(color)) }
        // Function2 must return a value, so Unit is returned.
        return Unit
    }
}
