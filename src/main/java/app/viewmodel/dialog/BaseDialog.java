/*
 * Dialog base class that ties a data binding to a view model through lazily built values. The view
 * model comes from the subclass's getViewModel only on the first getViewModel2 call and is then
 * cached. The binding is inflated on first use from the context passed to the constructor and that
 * view model's layout id. loadContent attaches the view model to this dialog, prepareContent sets
 * the binding's root as the content view, onShown binds the view model, and bindLifecycle
 * registers the view model as an observer of a given lifecycle.
 */
package app.viewmodel.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.host.DialogBindingHost;
import app.dialog.LifecycleDialog;
import app.ui.StyleRes;
import app.viewmodel.provider.ViewModelProvider;

import io.galvafen.lifecycle.LifecycleBindInterface;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseDialog<T extends ViewDataBinding, B extends BaseViewModel<?>> extends LifecycleDialog implements DialogBindingHost<T>,BaseViewModel.ViewHost<B>,ViewModelProvider<B>, LifecycleBindInterface{

    private final Lazy contextLazy;
    private final Lazy viewModelLazy;
    private final Lazy dialogLazy;
    private final Lazy bindingLazy;


    @Override
    public Dialog getDialog() {
        return (Dialog)dialogLazy.getValue();
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Uses the cached view model, so the observer added here is the same object that is
        // attached and bound.
        lifecycleOwner.getLifecycle().addObserver(this.getViewModel2());
    }


    @Override
    public void prepareContent() {
        Dialog dialog = this;
        T binding = this.getBinding();
        // Calling getBinding here inflates the layout if that has not happened yet, which in turn
        // creates the view model.
        dialog.setContentView(binding.getRoot());
    }

    @Override
    public T getBinding() {
        return (T)bindingLazy.getValue();
    }

    @Override
    public void onShown() {
        super.onShown();
        ViewModelBinder.INSTANCE.bindViewModel(this,this.getViewModel2());
    }

    @Override
    public void loadContent() {
        this.getViewModel2().attach((BaseViewModel.ViewHost) this);
    }

    @Override
    public abstract B getViewModel();

    @Override
    public Context getViewContext() {
        return (Context)contextLazy.getValue();
    }

    /**
     * Cached accessor; calling getViewModel directly goes to the subclass and skips this cache.
     */
    public B getViewModel2() {
        return (B)viewModelLazy.getValue();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);

        contextLazy = LazyKt.lazy(new Function0<Context>() {
            public final Context invoke() {
                return BaseDialog.this.getContext();
            }
        });

        // Deferred so the abstract getViewModel is not called while the constructor runs, before
        // subclass fields are set.
        viewModelLazy = LazyKt.lazy(new Function0<B>() {
            public final B invoke() {
                return (B)BaseDialog.this.getViewModel();
            }
        });

        dialogLazy = LazyKt.lazy(new Function0<BaseDialog<T, B>>() {
            public BaseDialog<T, B> invoke() {
                return BaseDialog.this;
            }
        });

        bindingLazy = LazyKt.lazy((Function0)(new Function0<T>() {
            public final T invoke() {
                return ViewModelBinder.INSTANCE.inflateBinding(context, getViewModel2().getLayoutId());
            }
        }));

    }

    // Falls back to the immersive dialog theme when the theme argument is left out
    public BaseDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means the theme argument was omitted. For example, mask 2 ignores
        // themeResId and uses StyleRes.Dialog_Immersion, while mask 0 keeps themeResId.
        this(context, (mask & 2) != 0 ? StyleRes.Dialog_Immersion : themeResId);
    }
}
