package androidx.databinding;

/**
 * The component that DataBindingUtil hands to every binding. No binding adapter of this app
 * needs an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
