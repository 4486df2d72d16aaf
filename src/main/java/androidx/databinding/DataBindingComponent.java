package androidx.databinding;

/**
 * The component the data-binding compiler makes for the app: it would give the instances of
 * non-static binding adapters, and the app's layouts use none.
 */
public interface DataBindingComponent {
}
