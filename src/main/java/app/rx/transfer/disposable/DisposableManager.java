/*
 * A disposable container that is itself disposable and exposes its CompositeDisposable.
 */
package app.rx.transfer.disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public interface DisposableManager extends DisposableContainer, Disposable {
   CompositeDisposable getCompositeDisposable();

   /**
    * Ends every tracked disposable.
    */
   void release();
}
