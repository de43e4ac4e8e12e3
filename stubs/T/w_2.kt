// Material 3's calendar model: d is the time zone that its dates are in (UTC).
package T

import java.time.ZoneId

object w_2 {
    @JvmField
    val d: ZoneId = ZoneId.of("UTC")
}
