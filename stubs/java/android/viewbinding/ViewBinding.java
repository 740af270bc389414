// Stand-in for androidx's view binding interface android.viewbinding.ViewBinding, written for this
// project because the registry does not serve it for this build. The generated bindings in
// com.elrafen.databinding implement it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
