// The first commit imports androidx.viewbinding.ViewBinding under the shortened name binding.RootBinding; this declaration lets those
// imports stand.
package binding;

public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
