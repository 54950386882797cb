package i.y;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** OneTimeWorkRequest. */
public final class j_2 extends p_2 {
    private j_2(OneTimeWorkRequest request) {
        super(request);
    }

    public static final class a_2 extends p_2.a_2<a_2, j_2> {
        private final OneTimeWorkRequest.Builder builder;

        public a_2(Class<? extends ListenableWorker> workerClass) {
            this.builder = new OneTimeWorkRequest.Builder(workerClass);
        }

        @Override
        public a_2 a(Data data) {
            builder.setInputData(data);
            return this;
        }

        @Override
        public j_2 a() {
            return new j_2(builder.build());
        }
    }
}
