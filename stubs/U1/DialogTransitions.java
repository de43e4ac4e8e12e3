// Navigation Compose: the dialog navigator's transition end, which the library keeps module-internal.
package U1;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

public final class DialogTransitions {
    private DialogTransitions() {
    }

    public static void complete(DialogNavigator navigator, NavBackStackEntry entry) {
        navigator.onTransitionComplete$navigation_compose_release(entry);
    }
}
