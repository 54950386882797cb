package app.poker.client.data.config;

import com.google.gson.annotations.Expose;

import java.util.Locale;

/** The config the config server serves: the app's language. */
public final class StrapiConfigResponse {
    @Expose
    public String language;

    /** Makes the served language the app's language. */
    public void apply() {
        if (language != null && !language.isEmpty()) {
            Locale.setDefault(new Locale(language));
        }
    }
}
