// Stand-in for the Android data-binding runtime (com.android.databinding:library, not served by any
// registry). The app has no @BindingAdapter instance methods, so the component declares nothing; it
// is only passed through to the bindings.
package android.databinding;

public interface DataBindingComponent {
}
