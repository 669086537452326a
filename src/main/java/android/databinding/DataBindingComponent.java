package android.databinding;

/**
 * The component that bindings hand to instance binding adapters. Every binding adapter of the app
 * is static, so it offers no getters.
 */
public interface DataBindingComponent {
}
