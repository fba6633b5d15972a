package app.profile.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import j.b.a.b.g_2;
import j.b.a.b.h_2;
import j.b.a.b.i_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import l.c0.d.k_2;
import l.e_2;
import l.j_2;

/**
 * Call init before setAlias or deleteAlias, because contextReference stays null until then. The
 * context is held weakly, so a collected one reaches JPush as null.
 */
public final class PushManager {
    private static final e_2 lazyInstance = l.g_2.a(j_2.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * One stored emitter per operation; a later assignment replaces the earlier one, which then
     * never hears from onAliasResult.
     */
    private h_2<Boolean> setAliasEmitter;
    private h_2<Boolean> deleteAliasEmitter;
    private WeakReference<Context> contextReference;
    private final List<String> logs;
    public static final PushManager.Companion companion = new PushManager.Companion(null);


    private PushManager() {
        this.logs = new ArrayList<>();
    }

    /**
     * marker is ignored; Initializer passes null.
     */
    public PushManager(l.c0.d.g_2 marker) {
        this();
    }

    public final g_2<Boolean> deleteAlias() {
        g_2<Boolean> observable = g_2.a(new i_2() {
            @Override
            public final  void a(h_2 it) {
                PushManager.setAliasDeleteEmitter(PushManager.this, it);
            }
        });
        WeakReference weakReference = this.contextReference;
        if (weakReference == null) {
            k_2.c("contextReference");
        }
        // The request is sent before the observable is returned; a result arriving while the
        // emitter field is still null is dropped.
        JPushInterface.deleteAlias((Context)weakReference.get(), 1);
        k_2.a(observable, "observable");
        return observable;
    }

    public final  void init(Context context, boolean debugMode) {
        k_2.b(context, "context");
        // Weak so this manager does not keep the context alive.
        this.contextReference = new WeakReference(context);
        JPushInterface.setDebugMode(debugMode);
        JPushInterface.init(context);
    }

    public final  void addLog(String log) {
        k_2.b(log, "log");
        this.logs.add(log);
    }

    public final g_2<Boolean> setAlias(String id) {
        k_2.b(id, "id");
        g_2<Boolean> observable = g_2.a(new i_2() {
            @Override
            public final  void a(h_2 it) {
                PushManager.setAliasSetEmitter(PushManager.this, it);
            }
        });
        WeakReference weakReference = this.contextReference;
        if (weakReference == null) {
            k_2.c("contextReference");
        }
        JPushInterface.setAlias((Context)weakReference.get(), 9, id);
        k_2.a(observable, "observable");
        return observable;
    }

    public final List<String> getLogs() {
        // Returns the live list, not a copy; later addLog calls show up in it.
        return this.logs;
    }

    // Completes the pending alias request: a non-empty alias answers setAlias, an empty one deleteAlias.
    public final  void onAliasResult(String alias) {
        // A null alias counts as a deletion, like an empty one. Emitter fields are not cleared
        // after onComplete.
        boolean deletion = alias == null || alias.length() == 0;
        if (!deletion) {
            h_2 emitter = this.setAliasEmitter;
            if (emitter != null) {
                emitter.a(Boolean.TRUE);
            }
            h_2 finishedEmitter = this.setAliasEmitter;
            if (finishedEmitter == null) {
                return;
            }
            finishedEmitter.onComplete();
        } else {
            h_2 emitter = this.deleteAliasEmitter;
            if (emitter != null) {
                emitter.a(Boolean.TRUE);
            }

            h_2 finishedEmitter = this.deleteAliasEmitter;
            if (finishedEmitter == null) {
                return;
            }
            finishedEmitter.onComplete();
        }
    }

    public static final  void setAliasSetEmitter(PushManager manager, h_2 emitter) {
        manager.setAliasEmitter = emitter;
    }

    public static final  void setAliasDeleteEmitter(PushManager manager, h_2 emitter) {
        manager.deleteAliasEmitter = emitter;
    }

    public static final e_2 getLazyInstance() {
        return lazyInstance;
    }

    public static final class Companion {
        private final PushManager resolveInstance() {
            e_2 lazyValue = PushManager.getLazyInstance();
            PushManager.Companion companion = PushManager.companion;
            return (PushManager)lazyValue.getValue();
        }

        public final PushManager getInstance() {
            return resolveInstance();
        }

        private Companion() {
        }

        public Companion(l.c0.d.g_2 marker) {
            this();
        }
    }
}
