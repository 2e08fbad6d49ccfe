// The first commit imports androidx.viewbinding.ViewBinding under the shortened name binding.BindingRoot; this declaration lets those
// imports stand.
package binding;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
