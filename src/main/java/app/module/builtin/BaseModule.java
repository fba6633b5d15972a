/*
 * Abstract base for modules that act as their own factory and network component. create only
 * null-checks the map through withParameter and then returns this same instance, so every create
 * call yields one object. initialize(Application) ignores the application and calls the
 * no-argument initialize, which passes this to NetworkComponent's default show. The user-agent
 * helpers likewise delegate to NetworkComponent's defaults, with this as receiver.
 */
package app.module.builtin;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import app.network.NetworkComponent;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseModule implements Module, ModuleFactory, NetworkComponent {
    /**
     * The base version only rejects a null map and returns this; an override can read parameters
     * here.
     */
    public BaseModule withParameter(Map<String, ? extends Object> parameter) {
        Intrinsics.checkParameterIsNotNull(parameter, "parameter");
        BaseModule $this$withParameterTyped = this;
        return $this$withParameterTyped;
    }

    // The module acts as its own factory: applying the parameters yields this instance.
    @Override
    public Module create(Map map) {
        // The returned value is not used; create returns this either way.
        withParameter(map);
        return this;
    }

    public String describe(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Builds the user-agent string for the given context through the component defaults.
        return NetworkComponent.ComponentDefaults.getUserAgent(this, context);
    }

    @Override
    public String sanitizeUserAgent(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        return NetworkComponent.ComponentDefaults.sanitize(this, str);
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // An override of the no-argument initialize changes what application start-up runs for
        // this module.
        initialize();
    }

    @Override
    public Pair toPair(Map parameter) {
        Intrinsics.checkParameterIsNotNull(parameter, "parameter");
        return ModuleFactory.DefaultImpls.toPair(this, parameter);
    }

    public Pair<String, BaseModule> asMap() {
        return ModuleFactory.DefaultImpls.asMap(this);
    }

    public void initialize() {
        NetworkComponent.ComponentDefaults.show(this);
    }
}
