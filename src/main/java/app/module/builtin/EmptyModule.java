/*
 * A module with no effect: initialize only rejects a null application. Its Factory ignores the
 * parameter map and builds a new instance on each call, so the module still fills a registry slot
 * alongside the other built-ins.
 */
package app.module.builtin;

import android.app.Application;

import java.util.Map;

import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyModule implements Module {
    public static final Factory FACTORY = new Factory(null);

    /**
     * The private constructor takes nothing; the public marker-taking constructor just calls it.
     */
    private EmptyModule() {
    }

    public /* synthetic */ EmptyModule(DefaultConstructorMarker $constructor_marker) {
        // The marker argument is ignored, which is why callers pass null.
        this();
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public static final class Factory implements ModuleFactory<EmptyModule> {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Pair<String, EmptyModule> toPair(Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(map, "parameter");
            return ModuleFactory.DefaultImpls.toPair(this, map);
        }

        public Pair<String, EmptyModule> asMap() {
            return ModuleFactory.DefaultImpls.asMap(this);
        }

        @Override
        public EmptyModule create(Map<String, ? extends Object> parameter) {
            // The map only has to be non-null; its contents are not read.
            Intrinsics.checkParameterIsNotNull(parameter, "parameter");
            return new EmptyModule(null);
        }
    }
}
