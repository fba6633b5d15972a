/*
 * Registers WeChat pay, login and share services with the service locator, each built from this
 * module's key. The key comes from the "key" entry of the factory's parameter map. forKey builds
 * exactly that one-entry map and passes it to toPair, which gives callers a registration pair
 * without building the map themselves.
 */
package app.module.builtin;

import android.app.Application;

import java.util.Map;

import app.service.locator.ServiceLocator;
import app.pay.wechat.WeChatPayExecutor;
import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import app.wechat.login.WeChatLogin;
import app.wechat.share.WeChatShareApi;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedModule implements Module {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Set once by the constructor. After create it is never null, because a missing entry becomes
     * the empty string.
     */
    private String key;

    private KeyedModule(String key2) {
        this.key = key2;
    }

    public /* synthetic */ KeyedModule(String str, DefaultConstructorMarker $constructor_marker) {
        this(str);
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // The WeChat pay, login and share services all share the same key (the WeChat app id).
        ServiceLocator.INSTANCE.register(new WeChatPayExecutor(this.key));
        ServiceLocator.INSTANCE.register(new WeChatLogin(this.key));
        ServiceLocator.INSTANCE.register(new WeChatShareApi(this.key));
    }

    public static final class Factory implements ModuleFactory<KeyedModule> {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Pair<String, KeyedModule> toPair(Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(map, "parameter");
            return ModuleFactory.DefaultImpls.toPair(this, map);
        }

        // A missing "key" entry falls back to an empty key.
        @Override
        public KeyedModule create(Map<String, ? extends Object> parameter) {
            Intrinsics.checkParameterIsNotNull(parameter, "parameter");
            // A value that is not a String makes the cast below fail with a ClassCastException.
            Object obj = parameter.get("key");
            if (obj == null) {
                obj = "";
            }
            return new KeyedModule((String) obj, null);
        }

        public final Pair<String, KeyedModule> forKey(String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            // For example, forKey("abc") builds {key=abc}, which has the shape create reads back
            // into a module keyed "abc".
            return KeyedModule.FACTORY.toPair(MapsKt.mapOf(TuplesKt.to("key", key)));
        }
    }
}
