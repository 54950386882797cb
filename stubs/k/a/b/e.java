package k.a.b;

import java.util.ArrayList;
import java.util.List;

import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;

/**
 * SpeedTestSocket (obfuscated name): hands on to JSpeedTest's socket. {@code e_2} the listeners,
 * {@code l} the report interval in ms (-1: none), {@code i} the task that downloads.
 */
public final class e {
    final SpeedTestSocket socket = new SpeedTestSocket();
    public final List<ISpeedTestListener> e_2 = new ArrayList<>();
    public int l = -1;
    public final f i = new f(this);
}
