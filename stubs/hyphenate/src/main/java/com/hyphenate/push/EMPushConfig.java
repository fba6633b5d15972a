// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): an in-process IM with the members this app calls.
package com.hyphenate.push;

import android.content.Context;

/** Which phone-maker push services to register with; the builder enables none. */
public class EMPushConfig {
    EMPushConfig() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public EMPushConfig build() {
            return new EMPushConfig();
        }
    }
}
