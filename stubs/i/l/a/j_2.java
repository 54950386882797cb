package i.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** androidx FragmentManager under its obfuscated name: hands on to the real one. */
public final class j_2 {
    public final FragmentManager manager;

    public j_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds the fragment into the container view, kept on the back stack so back leaves it. */
    public void a(int containerId, Fragment fragment) {
        manager.beginTransaction().add(containerId, fragment).addToBackStack(null).commit();
    }
}
