package app.model;

/**
 * Data a game view hands to the game room: a type (1 and 2 are skin downloads), the url to fetch
 * and, once fetched, the local path.
 */
public class AppTransData {
    public int type;
    public String url;
    public String path;

    public AppTransData(int type) {
        this.type = type;
    }
}
