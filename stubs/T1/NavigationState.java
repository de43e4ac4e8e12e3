// Navigation's internal state of a NavController and of its entries, which the library keeps
// module-internal: the back stack, the saved back stacks and each entry's saved state.
package T1;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import java.lang.reflect.Field;

final class NavigationState {
    private NavigationState() {
    }

    static Object field(Object owner, String name) {
        try {
            // Only the runtime class is searched; a field missing there throws
            // IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object controllerImpl(NavController controller) {
        return field(controller, "impl");
    }

    static boolean deepLinkHandled(NavController controller) {
        return controller.getDeepLinkHandled$navigation_runtime_release();
    }

    static Object entryImpl(NavBackStackEntry entry) {
        return field(entry, "impl");
    }

    static Bundle arguments(Object entryImpl) {
        return ((androidx.navigation.internal.NavBackStackEntryImpl) entryImpl).getArguments$navigation_common_release();
    }

    static androidx.savedstate.SavedStateRegistryController registryController(Object entryImpl) {
        return ((androidx.navigation.internal.NavBackStackEntryImpl) entryImpl).getSavedStateRegistryController$navigation_common_release();
    }

    static Object stateId(Object state) {
        return ((NavBackStackEntryState) state).getId();
    }

    static int stateDestination(Object state) {
        return ((NavBackStackEntryState) state).getDestinationId();
    }

    static Object stateArgs(Object state) {
        return ((NavBackStackEntryState) state).getArgs();
    }

    static Object stateSaved(Object state) {
        return ((NavBackStackEntryState) state).getSavedState();
    }
}
