package i.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** androidx AppCompatActivity under its obfuscated name; g() is getSupportFragmentManager. */
public class l_2 extends AppCompatActivity {
    public i.l.a.j_2 g() {
        return new i.l.a.j_2(getSupportFragmentManager());
    }
}
