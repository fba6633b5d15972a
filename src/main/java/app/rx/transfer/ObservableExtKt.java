/*
 * Kotlin extension compiled to a static helper that moves downstream delivery of an Observable
 * onto the Android main thread.
 */
package app.rx.transfer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableExtKt {
   public static final <T> Observable<T> switchMainThread(Observable<T> observable) {
      Intrinsics.checkParameterIsNotNull(observable, "$this$switchMainThread");
      // observeOn changes only where items, errors and completion reach later operators, not the
      // thread the source subscribes on.
      Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(result, "observeOn(AndroidSchedulers.mainThread())");
      return result;
   }
}
