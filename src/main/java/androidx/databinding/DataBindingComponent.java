package androidx.databinding;

/**
 * The component the bindings take; the app declares no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
