/*
 * Immutable holder of a design mode and a design size used for screen scaling. The Builder takes
 * both values up front, and build wraps the builder itself, so each getter reads through to it.
 * The builder has no setters, so the values stay as constructed.
 */
package app.screen.autosize;

import app.design.size.DesignSize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenConfig {

    private ScreenConfig(Builder mode) {
        this.mode = mode;
    }

    public ScreenConfig(Builder mode, DefaultConstructorMarker marker) {
        this(mode);
    }

    private final Builder mode;

    public final DesignSize getMode() {
        return this.mode.getMode();
    }

    public final float getDesignSize() {
        return this.mode.getDesignSize();
    }

    public static final class Builder {
        public Builder(DesignSize mode, float designSize) {
            // A null mode throws here, reported under the name adapterPattern; designSize is
            // accepted unchecked.
            Intrinsics.checkParameterIsNotNull(mode, "adapterPattern");

            this.mode = mode;
            this.designSize = designSize;
        }

        private DesignSize mode;
        private float designSize;

        public final ScreenConfig build() {
            return new ScreenConfig(this, null);
        }

        public DesignSize getMode() {
            return mode;
        }

        public float getDesignSize() {
            return designSize;
        }
    }
}
