// Part of the stand-in server (see StandInServer): one request, split into its area (first path segment), the rest
// of the path, the query parameters and the body, and the server's own address (ending in /).
package server;

import java.util.Map;

public final class Request {
    public final String area;
    public final String rest;
    public final Map<String, String> query;
    public final String body;
    public final String base;

    Request(String area, String rest, Map<String, String> query, String body, String base) {
        this.area = area;
        this.rest = rest;
        this.query = query;
        this.body = body;
        this.base = base;
    }

    /** A query parameter as a number, or the default when absent. */
    public int intParam(String name, int otherwise) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }
}
