/*
 * Singleton Function0 that builds a fresh PublishSubject wrapped by toSerialized, so calls from
 * several threads are delivered one at a time.
 */
package app.service.impl;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmitterFactory extends Lambda implements Function0 {
    public static final EmitterFactory INSTANCE = new EmitterFactory();

    EmitterFactory() {
        super(0);
    }

    @Override
    public final Subject invoke() {
        return PublishSubject.create().toSerialized();
    }
}
