/*
 * Wraps a recycler view model around one ItemsAdapter, built with a diff callback and registered
 * with the superclass's snap helper. The constructor is private and only Factory calls it,
 * choosing a linear or grid wrapper layout manager for each new model. On destroy the adapter's
 * diff state is released first, then the superclass runs its own teardown.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import android.content.Context;

import app.ui.binding.RecyclerMergeBinding;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.viewmodel.adapter.ItemsAdapter;
import io.galvafen.vmodel.core.adapter.diff.ItemDiffCallback;
import app.binding.host.BindingHost;
import io.galvafen.widget.appcompat.manager.GridWrapperLayoutManager;
import io.galvafen.widget.appcompat.manager.LinearWrapperLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerVModel<B extends BindingHost<RecyclerMergeBinding>> extends RecyclerMergeVModel<B> {
    private ItemsAdapter adapter;

    private Context context;

    private RecyclerVModel(Context context) {
        super(context);
        this.context = context;
        // The adapter is given this model as its owner, and getContext already returns the stored
        // context here.
        adapter = new ItemsAdapter(getContext(), this, new ItemDiffCallback());
        getSnapHelper().addAdapter(adapter);
    }

    public final ItemsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onLifecycleDestroy() {
        adapter.releaseDiff();
        super.onLifecycleDestroy();
    }

    @Override
    public Context getContext() {
        return context;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Builds a model whose layout manager is a non-reversed linear wrapper in the given
         * orientation. The caller chooses the binding type parameter.
         */
        public final <B extends BindingHost<RecyclerMergeBinding>> RecyclerVModel<B> createLinear(Context context, int orientation) {
            Intrinsics.checkNotNullParameter(context, "context");
            RecyclerVModel<B> model = new RecyclerVModel<B>(context);
            model.setLayoutManager(new LinearWrapperLayoutManager(context, orientation, false));
            return model;
        }


        /**
         * Same as createLinear but with a grid wrapper of spanCount spans, also not reversed.
         */
        public final <B extends BindingHost<RecyclerMergeBinding>> RecyclerVModel<B> createGrid(Context context, int spanCount, int orientation) {
            Intrinsics.checkNotNullParameter(context, "context");
            RecyclerVModel<B> model = new RecyclerVModel<B>(context);
            model.setLayoutManager(new GridWrapperLayoutManager(context, spanCount, orientation, false));
            return model;
        }
    }

    /**
     * Flexbox layout manager created with no context that reports no support for predictive item
     * animations.
     */
    public final class FlexBoxLayoutManager extends FlexboxLayoutManager {
        protected FlexBoxLayoutManager() {
            super(null, null, 0, 0);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    /**
     * Shared entry point, for example FACTORY.createGrid(context, 3, orientation) yields a model
     * laid out in three spans.
     */
    public static final Factory FACTORY = new Factory();
}
