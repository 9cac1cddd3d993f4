// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
// The generated component would list getters for instance binding adapters; the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
