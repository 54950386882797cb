package i.l.a;

import androidx.fragment.app.FragmentActivity;

/** androidx FragmentActivity under its obfuscated name. */
public class e extends FragmentActivity {
}
