package androidx.databinding;

/**
 * The app declares no @BindingAdapter methods, so the component has no getters.
 */
public interface DataBindingComponent {
}
