/*
 * Contract for an object that exposes a request path and can resolve a given path string.
 */
package app.network.params;

public interface ParamSource {

    String getPath();

    public String resolvePath(String path);

}
