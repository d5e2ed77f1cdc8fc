// Stand-in for the chart API's path /api/music/wy/top?t=N (see MusicEndpoints): {"data":[{id,song,sing,alias,pic,url}]}.
package server;

public final class ApiEndpoints implements Endpoint {
    @Override
    public Answer handle(Request request) throws Exception {
        if (request.rest.equals("music/wy/top")) {
            return Answer.ok(MusicEndpoints.chart(request.query.get("t"), request.base));
        }
        return Answer.error(404, "no endpoint /api/" + request.rest);
    }
}
