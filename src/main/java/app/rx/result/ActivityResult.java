/*
 * Holds the request code, result code and returned intent of one finished activity result.
 * toString prints all three, for example "ActivityResult{requestCode=1, resultCode=-1, data=null}"
 * when no intent came back.
 */
package app.rx.result;

import android.content.Intent;

public final class ActivityResult {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivityResult{");
        builder.append("requestCode=");
        builder.append(requestCode);
        builder.append(", resultCode=");
        builder.append(resultCode);
        builder.append(", data=");
        builder.append(data);
        builder.append("}");
        return builder.toString();
    }

}
