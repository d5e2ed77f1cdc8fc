/*
 * Gson adapter for java.sql.Date, java.sql.Time and java.sql.Timestamp, with the type chosen by
 * kind. Kinds 0 and 1 parse and format strings through a shared SimpleDateFormat and lock on the
 * adapter because that formatter keeps mutable state. Kind 2 wraps an adapter for java.util.Date
 * and converts its results to and from Timestamp. Three shared factories are exposed, and SqlTypes
 * republishes them.
 */
package app.sql.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.AdapterFactory;

public final class SqlDateTypeAdapter extends TypeAdapter {
    /**
     * SqlTypes hands out these same instances when java.sql.Date can be loaded.
     */
    public static final AdapterFactory DATE_FACTORY            = new AdapterFactory(3);
    public static final AdapterFactory TIME_FACTORY            = new AdapterFactory(4);
    public static final AdapterFactory TIMESTAMP_FACTORY       = new AdapterFactory(5);
    // 0: java.sql.Date, 1: java.sql.Time, 2: Timestamp through a delegate adapter
    public final int kind;
    /**
     * A SimpleDateFormat for kinds 0 and 1, or the wrapped TypeAdapter for kind 2; read and write
     * cast it by kind.
     */
    public final Object delegate;

    @Override
    public Object read(JsonReader reader) throws IOException {

        switch (kind) {
            case 0:
                synchronized (this) {
                    Date date;
                    // A JSON null is consumed and returned as null, so the reader moves past the
                    // token.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        date = null;
                    } else {
                        try {
                            // The default pattern "MMM d, yyyy" expects a month abbreviation, a
                            // day and a four-digit year, read in the default locale and time zone;
                            // only the resulting epoch millis are kept.
                            java.util.Date utilDate = ((SimpleDateFormat)delegate).parse(reader.nextString());
                            date = new Date(utilDate.getTime());
                        } catch (ParseException e) {
                            // Wrapping ParseException as JsonSyntaxException lets Gson callers see
                            // malformed input as a syntax error.
                            throw new JsonSyntaxException(e);
                        }
                    }

                    return date;
                }
            case 1:
                synchronized (this) {
                    Time time;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        time = null;
                    } else {
                        try {
                            java.util.Date utilDate = ((SimpleDateFormat)delegate).parse(reader.nextString());
                            // The pattern "hh:mm:ss a" has no date fields, so the parsed millis
                            // fall on the epoch day and Time keeps only the time of day.
                            time = new Time(utilDate.getTime());
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }

                    return time;
                }
            default:
                java.util.Date date = (java.util.Date)((TypeAdapter)delegate).read(reader);
                // A null from the delegate stays null; otherwise its millis become a Timestamp
                // with zero extra nanoseconds.
                return date != null ? new Timestamp(date.getTime()) : null;
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {

        switch (kind) {
            case 0:
                synchronized (this) {
                    // A null value writes JSON null; other values are formatted with the same
                    // pattern that read() parses.
                    writer.value(value == null ? null : ((SimpleDateFormat)delegate).format((Date)value));
                }
                return;
            case 1:
                synchronized (this) {
                    writer.value(value == null ? null : ((SimpleDateFormat)delegate).format((Time)value));
                }
                return;
            default:
                ((TypeAdapter)delegate).write(writer, (Timestamp)value);
        }
    }


    /**
     * Kind 1 gets the 12-hour time pattern, and every other kind gets the date pattern.
     */
    public SqlDateTypeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = new SimpleDateFormat("hh:mm:ss a");
                break;
            default:
                delegate = new SimpleDateFormat("MMM d, yyyy");
                break;
        }
    }

    /**
     * Timestamps are handled by converting to and from the java.util.Date form that this adapter
     * reads and writes.
     */
    public SqlDateTypeAdapter(TypeAdapter timestampAdapter) {
        kind = 2;
        delegate = timestampAdapter;
    }
}
