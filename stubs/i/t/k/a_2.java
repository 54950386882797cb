/*
 * Compares tables by name and columns only, unlike Room, whose TableInfo also compares foreign
 * keys and indices.
 */
package i.t.k;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** TableInfo: a table's columns as expected or as read from the database (columns only). */
public final class a_2 {
    public final String a;
    public final Map<String, a_3> b;
    public final Set<b_2> c;
    public final Set<d> d;

    public a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d> indices) {
        this.a = name;
        this.b = columns;
        this.c = foreignKeys;
        this.d = indices;
    }

    /** read: the table as the database has it, from PRAGMA table_info. */
    public static a_2 a(i.v.a.b_2 db, String tableName) {
        Map<String, a_3> columns = new HashMap<>();
        try (Cursor cursor = ((i.v.a.g.a_2) db).f.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new a_3(name, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("pk"))));
            }
        }
        // Foreign keys come back empty and indices null: neither is read from the database.
        return new a_2(tableName, columns, new HashSet<>(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        return a.equals(other.a) && b.equals(other.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b + "}";
    }

    /** Column: name, declared type, NOT NULL, position in the primary key (0 if none). */
    public static final class a_3 {
        public final String a;
        public final String b;
        public final boolean c;
        public final int d;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.a = name;
            this.b = type;
            this.c = notNull;
            this.d = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_3)) {
                return false;
            }
            a_3 other = (a_3) o;
            // Declared types are compared ignoring case, unlike Room, which compares each column's
            // type affinity.
            return a.equals(other.a) && b.equalsIgnoreCase(other.b) && c == other.c && d == other.d;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, c, d);
        }

        @Override
        public String toString() {
            return "Column{name='" + a + "', type='" + b + "', notNull=" + c + ", primaryKeyPosition=" + d + "}";
        }
    }

    /** ForeignKey: none are expected or read here. */
    public static final class b_2 {
    }

    /** Index: none are expected or read here. */
    public static final class d {
    }
}
