/*
 * Gson target for the JSON that the page's script passes to WebJsBridge: a function name plus an
 * optional URL and title, compared and hashed by all three fields.
 */
package app.chat.message;

import kotlin.jvm.internal.Intrinsics;

public final class JsFunction {

    /**
     * There are no setters; Gson fills the fields from the "funcName", "title" and "url" keys, and
     * any key missing from the JSON leaves its field null.
     */
    @com.google.gson.annotations.SerializedName("funcName")
    private String funcName;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("url")
    private String url;

    public final String getFuncName() {
        return funcName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JsFunction) {
                JsFunction jsFunction = (JsFunction) obj;
                if (Intrinsics.areEqual((Object) funcName, (Object) jsFunction.funcName) && Intrinsics.areEqual((Object) title, (Object) jsFunction.title) && Intrinsics.areEqual((Object) url, (Object) jsFunction.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String funcNameValue = funcName;
        // Null fields count as 0. For funcName "a" with a null title and url, the result is (97 *
        // 31 + 0) * 31 + 0 = 93217.
        int hashCode = (funcNameValue != null ? funcNameValue.hashCode() : 0) * 31;
        String titleValue = title;
        int hashCode2 = ((hashCode + (titleValue != null ? titleValue.hashCode() : 0)) * 31) + (url != null ? url.hashCode() : 0);
        return hashCode2;
    }

    @Override
    public String toString() {
        return "JsFunction(funcName=" + funcName + ", title=" + title + ", url=" + url + ")";
    }
}
