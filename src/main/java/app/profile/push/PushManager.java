/*
 * Wraps the JPush SDK as one process-wide instance reached through Companion.getInstance, which
 * creates it lazily under a lock. init stores the context weakly and starts the SDK; setAlias and
 * deleteAlias send their request at once and return an Observable whose emitter is saved only when
 * it is subscribed. onAliasResult later pushes TRUE and completion to the saved emitter matching
 * the result. addLog and getLogs share one in-memory list.
 */
package app.profile.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PushManager {
    /**
     * SYNCHRONIZED lets only one thread run Initializer, so concurrent first calls to getInstance
     * still get the same object.
     */
    private static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * Written by the setAlias subscribe callback and read by onAliasResult; it is never reset, so
     * it keeps the last subscriber's emitter.
     */
    private ObservableEmitter<Boolean> setAliasEmitter;
    private ObservableEmitter<Boolean> deleteAliasEmitter;
    /**
     * Held weakly so the manager does not keep the context alive; it stays null until init runs.
     */
    private WeakReference<Context> contextReference;
    private final List<String> logs;
    public static final PushManager.Companion Companion = new PushManager.Companion(null);


    private PushManager() {
        this.logs = new ArrayList<>();
    }

    public PushManager(DefaultConstructorMarker marker) {
        this();
    }

    public final Observable<Boolean> deleteAlias() {
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final  void subscribe(ObservableEmitter it) {
                PushManager.setAliasDeleteEmitter(PushManager.this, it);
            }
        });
        // Without an earlier init this throws UninitializedPropertyAccessException, so init must
        // come first.
        WeakReference weakReference = this.contextReference;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextReference");
        }
        // The request goes out now, before any subscription; the fixed 1 is not checked by
        // onAliasResult, which tells results apart only by whether the alias is empty.
        JPushInterface.deleteAlias((Context)weakReference.get(), 1);
        Intrinsics.checkExpressionValueIsNotNull(observable, "observable");
        return observable;
    }

    public final  void init(Context context, boolean debugMode) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.contextReference = new WeakReference(context);
        JPushInterface.setDebugMode(debugMode);
        JPushInterface.init(context);
    }

    public final  void addLog(String log) {
        Intrinsics.checkParameterIsNotNull(log, "log");
        this.logs.add(log);
    }

    public final Observable<Boolean> setAlias(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final  void subscribe(ObservableEmitter it) {
                PushManager.setAliasSetEmitter(PushManager.this, it);
            }
        });
        WeakReference weakReference = this.contextReference;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextReference");
        }
        // As in deleteAlias, the SDK call happens at once while the emitter is stored only on
        // subscribe, so a result arriving before subscription cannot reach this observable.
        JPushInterface.setAlias((Context)weakReference.get(), 9, id);
        Intrinsics.checkExpressionValueIsNotNull(observable, "observable");
        return observable;
    }

    public final List<String> getLogs() {
        // Returns the same list addLog appends to, not a copy, so callers see later entries.
        return this.logs;
    }

    // Completes the pending alias request: a non-empty alias answers setAlias, an empty one deleteAlias.
    public final  void onAliasResult(String alias) {
        // Null and "" both count as deletion; for example "user42" sends TRUE to the setAlias
        // emitter and completes it, while "" does the same for the deleteAlias one.
        boolean deletion = alias == null || alias.length() == 0;
        if (!deletion) {
            ObservableEmitter emitter = this.setAliasEmitter;
            if (emitter != null) {
                emitter.onNext(Boolean.TRUE);
            }
            // With no stored emitter of that kind, the result is dropped without error.
            ObservableEmitter finishedEmitter = this.setAliasEmitter;
            if (finishedEmitter == null) {
                return;
            }
            finishedEmitter.onComplete();
        } else {
            ObservableEmitter emitter = this.deleteAliasEmitter;
            if (emitter != null) {
                emitter.onNext(Boolean.TRUE);
            }

            ObservableEmitter finishedEmitter = this.deleteAliasEmitter;
            if (finishedEmitter == null) {
                return;
            }
            finishedEmitter.onComplete();
        }
    }

    /**
     * Public static so the anonymous subscribe callbacks can write the private fields.
     */
    public static final  void setAliasSetEmitter(PushManager manager, ObservableEmitter emitter) {
        manager.setAliasEmitter = emitter;
    }

    public static final  void setAliasDeleteEmitter(PushManager manager, ObservableEmitter emitter) {
        manager.deleteAliasEmitter = emitter;
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static final class Companion {
        private final PushManager resolveInstance() {
            Lazy lazyValue = PushManager.getLazyInstance();
            return (PushManager)lazyValue.getValue();
        }

        /**
         * Goes through the lazy holder, so the first call builds the instance via Initializer and
         * later calls return that same object.
         */
        public final PushManager getInstance() {
            return resolveInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
