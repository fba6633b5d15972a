/*
 * Network configuration contract: debug flag, parameter source, base URL and header map, with
 * setters only for the base URL and for adding single headers.
 */
package app.network2;

import java.util.Map;

import app.network.params.BaseParams;

public interface ApiConfig {

    boolean isDebug();
    BaseParams getParams();

    String getBaseUrl();
    Map<String,Object> getHeaders();

    void setBaseUrl(String  baseUrl);
    void addHeader(String headerName, Object headerValue);

}
