/*
 * Abstract base for request parameter sources; it declares ParamSource but defines neither getPath
 * nor resolvePath, so concrete subclasses must supply both.
 */
package app.network.params;

import java.util.LinkedHashMap;

public abstract class BaseParams implements ParamSource {

    public final LinkedHashMap<String,Object> queryParams(String path) {
        throw null;
    }

    public final LinkedHashMap<String,Object> bodyParams(String path) {
        throw null;
    }

}
