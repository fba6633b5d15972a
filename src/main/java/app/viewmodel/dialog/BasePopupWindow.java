/*
 * Popup window base class built the same way as the dialog base. The view model is taken from the
 * subclass's getViewModel on the first getViewModel3 call and cached, and the binding is inflated
 * lazily from the view context and the view model's layout id. prepareContent attaches the view
 * model to this window, binds it, and sets the view model's root view as content, in that order.
 * loadContent applies size, fade animation, touch and focus settings, and bindLifecycle adds the
 * view model as an observer of a given lifecycle.
 */
package app.viewmodel.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.host.SimpleBindingHost;
import app.popup.LifecyclePopupWindow;
import app.ui.StyleRes;
import app.viewmodel.provider.ViewModelProvider;

import io.galvafen.lifecycle.LifecycleBindInterface;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BasePopupWindow<T extends ViewDataBinding, B extends BaseViewModel<?>> extends LifecyclePopupWindow implements BaseViewModel.ViewHost<B>, SimpleBindingHost<T>,ViewModelProvider<B>, LifecycleBindInterface{
    private int width;
    private int height;
    private final Lazy bindingLazy;
    private final Lazy viewModelLazy;
    /**
     * Nothing in this class sets this, so shouldAdjustHeight returns false.
     */
    private boolean loaded;
    /**
     * Kept from the constructor and returned by both getContext and getViewContext.
     */
    private final Context context;
    
    @Override
    public T getBinding() {
        return (T)bindingLazy.getValue();
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this.getViewModel3());
    }

    @Override
    protected boolean shouldAdjustHeight() {
        return this.loaded;
    }

    @Override
    public void prepareContent() {
        this.getViewModel3().attach((BaseViewModel.ViewHost) this);
        ViewModelBinder.INSTANCE.bindViewModel(this, this.getViewModel3());
        // Runs after attach and bind, so the root view is read once the view model is hooked to
        // this window.
        this.setContentView(this.getViewModel3().getRootView());
    }

    @Override
    public void loadContent() {
        // Size comes from the overridable getLayoutWidth and getLayoutHeight, so subclasses can
        // change it without touching these fields.
        this.setWidth(this.getLayoutWidth());
        this.setHeight(this.getLayoutHeight());
        this.setAnimationStyle(StyleRes.Animation_Window_Fade);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new AnimationDrawable());
    }

    public B getViewModel3() {
        return (B) this.viewModelLazy.getValue();
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public Context getViewContext() {
        return this.context;
    }

    public BasePopupWindow(final Context viewContext) {
        super(viewContext);
        this.context = viewContext;
        // Both start at -2 and nothing here changes them, so only overriding the getters yields
        // other sizes.
        this.height = -2;
        this.width = -2;
        bindingLazy = LazyKt.lazy((Function0) (new Function0<T>() {
            public final T invoke() {
                return ViewModelBinder.INSTANCE.inflateBinding(getViewContext(), getViewModel3().getLayoutId());
            }
        }));

        viewModelLazy = LazyKt.lazy(new Function0<B>() {
            public final B invoke() {
                return (B)BasePopupWindow.this.getViewModel();
            }
        });

        LazyKt.lazy(new Function0<BasePopupWindow<T, B>>() {
            public BasePopupWindow<T, B> invoke() {
                return BasePopupWindow.this;
            }
        });
    }

    public int getLayoutHeight() {
        return this.height;
    }

    public int getLayoutWidth() {
        return this.width;
    }
}
