// Navigation Compose: the content of its destinations, which the library keeps module-internal.
package U1;

import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

final class NavigationInternals {
    private NavigationInternals() {
    }

    static Object dialogContent(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }

    static Object composableContent(ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
