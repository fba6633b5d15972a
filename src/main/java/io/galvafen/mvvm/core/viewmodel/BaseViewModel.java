package io.galvafen.mvvm.core.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.binding.host.BindingHost;
import app.recycler.model.BindingItem;
import app.util.res.ResHelper;

import io.galvafen.lifecycle.observer.BaseLifecycleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * View model bound to a data-binding layout. A host (activity, dialog, popup or the parent view
 * model's container) inflates getLayoutId(), then attach() hands over the host and runs
 * initialize() and onViewAttached(). The view model follows the lifecycle of its host's owner
 * and clears its disposables when that owner is destroyed.
 */
public abstract class BaseViewModel<V extends BindingHost<?>> extends androidx.databinding.BaseObservable
        implements BindingItem, BaseLifecycleObserver, LifecycleEventObserver {
    private V viewIF;
    private boolean attached;
    private LifecycleOwner lifecycleOwner;
    private BaseViewModel<?> parent;
    /**
     * Children bound before this view model learned its lifecycle owner; they start observing the
     * owner together with it.
     */
    private final List<BaseViewModel<?>> pendingChildren = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The layout the host inflates for this view model.
     */
    @Override
    public abstract int getLayoutId();

    /**
     * Called once the binding exists and the host is set; the root view is passed.
     */
    public void onViewAttached(View view) {
    }

    /**
     * Runs in attach() just before onViewAttached. Overrides call super.
     */
    public void initialize() {
    }

    public final void attach(ViewHost<?> host) {
        attachHost((BindingHost<?>) host);
    }

    @SuppressWarnings("unchecked")
    final void attachHost(BindingHost<?> host) {
        this.viewIF = (V) host;
        this.attached = true;
        initialize();
        onViewAttached(getRootView());
    }

    /**
     * Ties this view model to the lifecycle of its parent's owner.
     */
    final void setParent(BaseViewModel<?> parent) {
        this.parent = parent;
        LifecycleOwner owner = parent.getLifecycleOwner();
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        } else if (!parent.pendingChildren.contains(this)) {
            parent.pendingChildren.add(this);
        }
    }

    public V getViewIF() {
        return viewIF;
    }

    public Context getContext() {
        return viewIF.getContext();
    }

    public View getRootView() {
        return viewIF.getBinding().getRoot();
    }

    public boolean isAttach() {
        return attached;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * The owner this view model observes, or, before it has seen one, its parent's, else its host's activity.
     */
    public LifecycleOwner getLifecycleOwner() {
        if (lifecycleOwner == null && parent != null) {
            return parent.getLifecycleOwner();
        }
        return lifecycleOwner == null && viewIF != null && viewIF.getContext() instanceof LifecycleOwner ? (LifecycleOwner) viewIF.getContext() : lifecycleOwner;
    }

    /**
     * Resources come from the application, so they can be read before the view model is attached.
     */
    private Resources getResources() {
        return ResHelper.getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String formatString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public int getColor(int resId) {
        return ResHelper.getColor(resId);
    }

    /**
     * The dimension in whole pixels.
     */
    public int getDimension(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public Drawable getDrawable(int resId) {
        return ResourcesCompat.getDrawable(getResources(), resId, null);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycleOwner == null) {
            lifecycleOwner = source;
            for (BaseViewModel<?> child : pendingChildren) {
                source.getLifecycle().addObserver(child);
            }
            pendingChildren.clear();
        }
        switch (event) {
            case ON_CREATE:
                onLifecycleCreate();
                break;
            case ON_START:
                onLifecycleStart();
                break;
            case ON_RESUME:
                onLifecycleResume();
                break;
            case ON_PAUSE:
                onLifecyclePause();
                break;
            case ON_STOP:
                onLifecycleStop();
                break;
            case ON_DESTROY:
                onLifecycleDestroy();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLifecycleCreate() {
    }

    @Override
    public void onLifecycleStart() {
    }

    @Override
    public void onLifecycleResume() {
    }

    @Override
    public void onLifecyclePause() {
    }

    @Override
    public void onLifecycleStop() {
    }

    /**
     * The view model dies with its owner: its subscriptions are cleared.
     */
    @Override
    public void onLifecycleDestroy() {
        compositeDisposable.clear();
    }

    /**
     * What a view model is attached to: an activity, a dialog or a popup window, which is also the
     * binding host.
     */
    public interface ViewHost<B extends BaseViewModel<?>> {

        Context getViewContext();

        void bindViewModel(B viewModel);
    }
}
