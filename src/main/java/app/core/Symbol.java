/*
 * Wraps a name string, which toString returns unchanged.
 */
package app.core;

public final class Symbol {
    public final String name;

    public Symbol(String symbol) {
        this.name = symbol;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
