package a.h.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Obfuscated name of Picasso: hands on to the real one (get, load, into). */
public final class u {
    public final Picasso picasso;
    public final RequestCreator request;

    private u(Picasso picasso, RequestCreator request) {
        this.picasso = picasso;
        this.request = request;
    }

    /** Picasso.get(); without Picasso's start-up provider it is first built on the container's Context. */
    public static u a() {
        try {
            return new u(Picasso.get(), null);
        } catch (IllegalStateException noProvider) {
            Context context = (Context) q.l0.a_2.a().b.a(n.s.c.t_2.a(Context.class), null, null);
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
            return new u(Picasso.get(), null);
        }
    }

    /** load(url) */
    public u a(String url) {
        return new u(picasso, picasso.load(url));
    }

    /** into(view, callback) */
    public void a(ImageView view, Callback callback) {
        request.into(view, callback);
    }
}
