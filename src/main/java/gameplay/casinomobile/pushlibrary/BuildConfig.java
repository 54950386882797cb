package gameplay.casinomobile.pushlibrary;

import app.config.AppConstants;

/** Build settings of the push library: the topic parts of app/config/AppConstants. */
public final class BuildConfig {
    public static final String[] NOTIF_TYPES = AppConstants.channels;
    public static final String[] LANGS = AppConstants.languages;
    public static final String[] CURRENCIES = AppConstants.currencies;
    public static final String[] RISK_GROUPS = AppConstants.userTiers;
}
