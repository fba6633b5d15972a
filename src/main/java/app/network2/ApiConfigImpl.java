/*
 * Holds network settings in plain fields and implements ApiConfig. The base URL starts empty, and
 * headers build up through addHeader in insertion order.
 */
package app.network2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.params.BaseParams;
import kotlin.jvm.internal.Intrinsics;

public class ApiConfigImpl implements ApiConfig {

    /**
     * No method here assigns debug or params, so isDebug returns false and getParams returns null.
     */
    private boolean debug;
    private BaseParams params;
    private String baseUrl = "";
    /**
     * A LinkedHashMap keeps headers in the order they were added; putting an existing name
     * replaces its value in place.
     */
    private Map<String,Object> headers = new LinkedHashMap<>();

    public ApiConfigImpl() {
        // allocated but never kept
        new LinkedHashMap<>();
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public BaseParams getParams() {
        return params;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public Map<String,Object> getHeaders() {
        // Returns the live map, so changes made by a caller appear in later calls.
        return headers;
    }

    @Override
    public void setBaseUrl(String  baseUrl) {
        // Throws on a null baseUrl, leaving the field unchanged.
        Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    @Override
    public void addHeader(String headerName, Object headerValue) {
        // Both name and value must be non-null or nothing is stored.
        Intrinsics.checkParameterIsNotNull(headerName, "headerName");
        Intrinsics.checkParameterIsNotNull(headerValue, "headerValue");
        this.headers.put(headerName, headerValue);
    }

}
