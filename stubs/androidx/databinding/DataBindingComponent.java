// Stand-in for the unserved data binding runtime (androidx.databinding:databinding-runtime):
// the component that would carry instance binding adapters; this app's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}
