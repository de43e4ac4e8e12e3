// Navigation Compose's dialog navigator: completing an entry's transition, which it keeps internal.
package O1;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

final class DialogTransitions {
    private DialogTransitions() {
    }

    static void complete(DialogNavigator navigator, NavBackStackEntry entry) {
        navigator.onTransitionComplete$navigation_compose_release(entry);
    }
}
