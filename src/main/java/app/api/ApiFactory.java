/*
 * Returns a new RemoteApiRepository as the MainApi on every call; nothing is cached.
 */
package app.api;

public class ApiFactory {
    public static MainApi createApiService(){
        return new RemoteApiRepository();
    }
}
