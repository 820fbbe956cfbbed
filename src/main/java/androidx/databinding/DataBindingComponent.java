package androidx.databinding;

/**
 * The data-binding plugin writes this interface with one getter per @BindingAdapter class; the
 * app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
