package app.rx.transfer;

import j.b.a.a.b.AndroidSchedulers;
import j.b.a.b.Observable;

import l.c0.d.Intrinsics;

public final class ObservableExtKt {
   public static final <T> Observable<T> switchMainThread(Observable<T> observable) {
      Intrinsics.b(observable, "$this$switchMainThread");
      // Only later operators and subscribers move to the main thread; earlier work keeps its own
      // thread.
      Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread());
      Intrinsics.a(result, "observeOn(AndroidSchedulers.mainThread())");
      return result;
   }
}
