package gameplay.casinomobile.pushlibrary;

import app.config.AppConstants;

/** Build settings of the push library: a release build, and the topic parts of app/config/AppConstants. */
public final class BuildConfig {
    /** False: the push client logs no request or response bodies. */
    public static final boolean DEBUG = false;
    public static final String[] NOTIF_TYPES = AppConstants.channels;
    public static final String[] LANGS = AppConstants.languages;
    public static final String[] CURRENCIES = AppConstants.currencies;
    public static final String[] RISK_GROUPS = AppConstants.userTiers;
}
