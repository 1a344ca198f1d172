// Stand-in for androidx.databinding:databinding-runtime (not served): the component interface the
// generated binding classes take. This project's bindings call no adapter instance through it.
package androidx.databinding;

public interface DataBindingComponent {
}
