package androidx.databinding;

/**
 * Component passed to the bindings. All binding adapters of this app are static methods, so it
 * hands out no adapter instances.
 */
public interface DataBindingComponent {
}
