package k.a.b;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.inter.ISpeedTestListener;

/** The report timer task (obfuscated name): hands the live report to the listeners as progress. */
public final class d implements Runnable {
    private final e socket;

    public d(e socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        SpeedTestReport report = socket.socket.getLiveReport();
        for (ISpeedTestListener listener : socket.e_2) {
            listener.onProgress(report.getProgressPercent(), report);
        }
    }
}
