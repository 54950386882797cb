package i.y;

import androidx.work.Data;
import androidx.work.WorkRequest;

/** WorkRequest: holds the real request (field b). */
public abstract class p_2 {
    public final WorkRequest b;

    protected p_2(WorkRequest request) {
        this.b = request;
    }

    /** WorkRequest.Builder. */
    public abstract static class a_2<B extends a_2<?, ?>, W extends p_2> {
        /** setInputData. */
        public abstract B a(Data data);

        public B a(e data) {
            return a(data.b);
        }

        /** build. */
        public abstract W a();
    }
}
