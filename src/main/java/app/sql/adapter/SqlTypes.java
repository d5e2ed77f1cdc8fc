package app.sql.adapter;

import java.sql.Date;
import java.sql.Timestamp;

import json.AdapterFactory;

/**
 * This type exposes adapters for some of the types in the {@code java.sql} module when that
 * module is available, otherwise it provides just {@code null} values.
 *
 * <p>All adapters provided reference java.sql types and so have to be registered in a context where
 * the JVM can properly resolve those types. Before using any of the {@code SqlTypes's} attributes,
 * your code should verify that {@link #SQL_AVAILABLE} is set to {@code true}.
 *
 */
public abstract class SqlTypes {
    /**
     * Indicates whether the types declared in this class are safe to use or not.
     * They should only be used if this variable is {@code true}.
     */
    public static final boolean SQL_AVAILABLE;
    /**
     * Assigned once in the static block below. They are all null when SQL_AVAILABLE is false.
     */
    public static SqlTypeEntry DATE_TYPE, TIMESTAMP_TYPE;
    public static AdapterFactory DATE_FACTORY, TIME_FACTORY, TIMESTAMP_FACTORY;

    static {
        boolean sqlAvailable;
        try {
            // Loading java.sql.Date is the probe. A runtime without java.sql throws
            // ClassNotFoundException here.
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException exc) {
            sqlAvailable = false;
        }

        SQL_AVAILABLE = sqlAvailable;
        if (sqlAvailable) {
            // These entries are built only after the probe succeeds, so Date.class and
            // Timestamp.class resolve.
            DATE_TYPE = new SqlTypeEntry(Date.class, 0);
            TIMESTAMP_TYPE = new SqlTypeEntry(Timestamp.class, 1);
            DATE_FACTORY = SqlDateTypeAdapter.DATE_FACTORY;
            TIME_FACTORY = SqlDateTypeAdapter.TIME_FACTORY;
            TIMESTAMP_FACTORY = SqlDateTypeAdapter.TIMESTAMP_FACTORY;
        } else {
            DATE_TYPE = null;
            TIMESTAMP_TYPE = null;
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
