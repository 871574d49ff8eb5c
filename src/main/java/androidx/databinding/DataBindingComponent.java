package androidx.databinding;

/**
 * Empty because every binding adapter of this app is a static (top-level) function, so no adapter
 * instance has to be supplied through a component.
 */
public interface DataBindingComponent {
}
