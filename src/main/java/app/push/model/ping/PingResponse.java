package app.push.model.ping;

import app.push.model.PingResults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import n.s.c.h_2;

public final class PingResponse
{

    @Expose
    @SerializedName("schwanstein")
    public PingResults pingResults;

    public PingResponse() {
        this.pingResults = null;
    }

    public PingResponse(PingResults pingResults) {
        this.pingResults = pingResults;
    }

    @Override
    public String toString() {
        return "PingResponse(pingResults=" + this.pingResults + ")";
    }

    @Override
    public int hashCode() {
        PingResults results = this.pingResults;
        return results != null ? results.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PingResponse) {
                PingResponse response = (PingResponse)other;
                if (h_2.a(this.pingResults, response.pingResults)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
