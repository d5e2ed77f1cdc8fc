// Part of the stand-in server (see StandInServer): the endpoints of one area (/<area>/...).
package server;

public interface Endpoint {
    Answer handle(Request request) throws Exception;
}
