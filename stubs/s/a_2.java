// The first commit imports androidx.viewbinding.ViewBinding (whose h() is getRoot()) under the shortened name s.a_2; this declaration lets those
// imports stand.
package s;

import android.view.View;

public interface a_2 extends androidx.viewbinding.ViewBinding {
    View h();

    @Override
    default View getRoot() {
        return h();
    }
}
