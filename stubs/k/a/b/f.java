package k.a.b;

import java.util.concurrent.ScheduledExecutorService;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

/**
 * SpeedTestTask (obfuscated name): {@link #b(String)} starts a download on the socket and reports to
 * the socket's listeners; {@code y} the report executor, {@code v} whether reports are scheduled.
 */
public final class f {
    private final e socket;
    public ScheduledExecutorService y;
    public boolean v;

    f(e socket) {
        this.socket = socket;
        socket.socket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                for (ISpeedTestListener listener : socket.e_2) {
                    listener.onCompletion(report);
                }
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                for (ISpeedTestListener listener : socket.e_2) {
                    listener.onProgress(percent, report);
                }
            }

            @Override
            public void onError(SpeedTestError error, String message) {
                for (ISpeedTestListener listener : socket.e_2) {
                    listener.onError(error, message);
                }
            }
        });
    }

    /** startDownload */
    public void b(String uri) {
        socket.socket.startDownload(uri);
    }
}
