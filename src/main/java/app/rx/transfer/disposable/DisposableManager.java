package app.rx.transfer.disposable;

import j.b.a.c.CompositeDisposable;
import j.b.a.c.Disposable;
import j.b.a.c.DisposableContainer;

/**
 * A disposable container that also exposes its backing composite; release is a further teardown
 * call.
 */
public interface DisposableManager extends DisposableContainer, Disposable {
   CompositeDisposable getCompositeDisposable();

   void release();
}
