package k.a.b;

/** The report timer task (obfuscated name): hands the live report to the listeners as progress. */
public final class d implements Runnable {
    private final e socket;

    public d(e socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        c report = new c(socket.socket.getLiveReport());
        for (k.a.b.h.a_2 listener : socket.e_2) {
            listener.a(report.e, report);
        }
    }
}
