/*
 * Fixed code lists filled once in a static initializer: eight currency codes, eight language
 * codes, four channel names and seven user tier codes, all lowercase strings in a set order.
 */
package app.config;

public final class AppConstants {

    public static final String[] currencies;
    public static final String[] languages;
    public static final String[] channels;
    public static final String[] userTiers;

    static {
        currencies = new String[]{"rmb", "vnd", "idr", "thb", "myr", "krw", "jpy", "usd"};
        languages = new String[]{"en", "cn", "vn", "id", "th", "kr", "jp", "kh"};
        channels = new String[]{"marketing", "rewards", "general", "schwanstein"};
        userTiers = new String[]{"n", "v", "v2", "vipb", "vipg", "vipp", "vipd"};
    }
}
