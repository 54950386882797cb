package k.a.b;

import java.math.BigDecimal;

import fr.bmartel.speedtest.SpeedTestReport;

/**
 * SpeedTestReport (obfuscated name): {@code a} bytes transferred, {@code b} rate in bytes/s,
 * {@code c} start and {@code d} report time (ns), {@code e} progress in percent.
 */
public final class c {
    public final long a;
    public final BigDecimal b;
    public final long c;
    public final long d;
    public final float e;

    c(SpeedTestReport report) {
        this.a = report.getTotalPacketSize();
        this.b = report.getTransferRateOctet();
        this.c = report.getStartTime();
        this.d = report.getReportTime();
        this.e = report.getProgressPercent();
    }
}
