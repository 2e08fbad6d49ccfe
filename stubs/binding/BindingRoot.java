// The first commit imports androidx.viewbinding.ViewBinding under the shortened name binding.BindingRoot; this declaration lets those
// imports stand. The classes that use it name the root getter getRootView, so getRoot returns that.
package binding;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
    android.view.View getRootView();

    @Override
    default android.view.View getRoot() {
        return getRootView();
    }
}
