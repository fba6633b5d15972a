package app.service.emitter;

import j.b.a.b.l_2;
import j.b.a.j.d;

import kotlin.jvm.internal.Intrinsics;

public interface ResultEmitter<T> {
    d<T> getResultEmitter();

    /**
     * Emit a result
     */
    void emitResult(T result);

    final class ResultEmitterHelper {

        public static <T> void emitAndComplete(ResultEmitter<T> emitter, T result) {
            // A missing emitter fails with the implementing class's simple name in the message.
            if (emitter.getResultEmitter() == null) {
                throw new RuntimeException(
                        emitter
                            .getClass()
                            .getSimpleName() + " resultEmitter cannot be null!!!");
            } else {
                l_2 resultEmitter = emitter.getResultEmitter();
                if (resultEmitter == null) {
                    Intrinsics.a();
                    throw null;
                }
                // The result is always passed before onComplete. The emitter is read again from
                // the getter before each call.
                resultEmitter.a(result);

                resultEmitter = emitter.getResultEmitter();
                if (resultEmitter == null) {
                    Intrinsics.a();
                    throw null;
                }
                resultEmitter.onComplete();
            }
        }
    }

}
