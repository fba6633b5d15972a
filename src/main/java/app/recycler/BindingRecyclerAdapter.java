/*
 * Inflates each row through data binding and lets subclasses fill it in. getItemViewType returns
 * the layout resource id from getItemLayoutId, and onCreateViewHolder receives that id as viewType
 * and inflates it directly. onBindViewHolder delegates to bindItem and then flushes the binding.
 * The inflater is built once from the context.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.model.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for binding recycler views.
 */
public abstract class BindingRecyclerAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BindingHolder<B>> {

    private final Context context;

    private final LayoutInflater inflater;

    /**
     * Gets the context.
     *
     * @return the context
     */
    public final Context getContext() {
        return context;
    }

    public BindingRecyclerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // The inflater is created once here and reused for every holder.
        LayoutInflater from = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(context)");
        inflater = from;
    }

    /**
     * Binding class requires the view types.
     * Return the layout resource Id here.
     *
     * @return the layout resource Id
     */
    protected abstract int getItemLayoutId(int position);

    /**
     * Binds inner item.
     */
    public abstract void bindItem(BindingHolder<B> holder, int position);

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so RecyclerView pools and reuses holders across
        // all items that share a layout.
        return getItemLayoutId(position);
    }

    @Override
    public void onBindViewHolder(BindingHolder<B> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        bindItem(holder, position);
        // Flushing right away applies the bound values before the row is measured; otherwise the
        // update waits for the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the parent still
        // supplies the layout params.
        B binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026 viewType, parent, false)");
        return new BindingHolder<>(binding);
    }
}
