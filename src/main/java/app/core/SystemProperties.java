package app.core;

public final class SystemProperties {
    public SystemProperties() {
    }

    /**
     * Returns null both when the property is unset and when a security manager denies access.
     */
    public static final String getSystemProperty(String propertyName) {
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            // access denied by a security manager: treat as unset
        }
        return value;
    }

    static {
        Runtime.getRuntime().availableProcessors();
    }
}
