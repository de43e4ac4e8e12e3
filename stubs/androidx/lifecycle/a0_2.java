// Lifecycle's ViewModel, under the name that the settings view model extends.
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
