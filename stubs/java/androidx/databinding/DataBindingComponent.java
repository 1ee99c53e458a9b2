/** Stand-in for the data-binding runtime's DataBindingComponent (not served): no binding adapters are used here. */
package androidx.databinding;

public interface DataBindingComponent {
}
