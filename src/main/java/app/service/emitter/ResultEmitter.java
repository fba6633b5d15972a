/*
 * Describes an object that owns an RxJava Subject and pushes results into it. The helper sends one
 * value and then completes the subject, so one helper call ends that stream.
 */
package app.service.emitter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

public interface ResultEmitter<T> {
    Subject<T> getResultEmitter();

    /**
     * Emit a result
     */
    void emitResult(T result);

    final class ResultEmitterHelper {

        public static <T> void emitAndComplete(ResultEmitter<T> emitter, T result) {
            // A null subject fails fast, naming the implementing class in the message.
            if (emitter.getResultEmitter() == null) {
                throw new RuntimeException(
                        emitter
                            .getClass()
                            .getSimpleName() + " resultEmitter cannot be null!!!");
            } else {
                Observer resultEmitter = emitter.getResultEmitter();
                if (resultEmitter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // onNext has to precede onComplete, since a completed subject ignores later items.
                resultEmitter.onNext(result);

                resultEmitter = emitter.getResultEmitter();
                if (resultEmitter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                resultEmitter.onComplete();
            }
        }
    }

}
