/*
 * Backs a search header with a bindable keyword field, an optional click hook and an optional
 * search hook. When the view attaches, it installs an editor-action listener on the input. The
 * Done or Search key hides the keyboard, clears focus and hands the current keyword to the search
 * hook, or an empty string when the keyword is null. Each hook is skipped when it is unset.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import app.databinding.SearchHeaderBaseBinding;
import app.binding.host.BindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.KeyboardUtils;

public final class ItemConsultSearchHeaderVModel extends BaseViewModel<BindingHost<SearchHeaderBaseBinding>> {
    private final Lazy<Integer> layoutId = LazyKt.lazy(SearchHeaderLayoutIdProvider.INSTANCE);
    private ObservableField<String> keyword = new ObservableField<>();
    private Function0<Unit> onClick;
    private Function1<? super String, Unit> onSearch;

    @Override
    public int getLayoutId() {
        return layoutId.getValue();
    }

    @Override
    public void onViewAttached(View view) {
        bindEditorAction();
    }

    private void bindEditorAction() {
        getViewIF().getBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView view, int actionCode, KeyEvent keyEvent) {
                // Done and Search share one branch. Returning true marks the action as consumed,
                // and other action codes return false so that the input handles them as usual.
                switch (actionCode) {
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyboard is hidden and focus cleared even when no search hook is
                        // set.
                        KeyboardUtils.hideSoftInput(view);
                        view.clearFocus();
                        // The hook is read when the action happens, so a setOnSearch call made
                        // after attach still takes effect.
                        final Function1<String, Unit> callback = getOnSearch();
                        if (null != callback) {
                            final String keywordText = keyword.get();
                            callback.invoke(null != keywordText ? keywordText : "");
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public final void onClick() {
        // A local copy is null-checked, and nothing happens when no click hook has been set.
        final Function0<Unit> onClick = this.onClick;
        if (null != onClick) {
            onClick.invoke();
        }
    }

    public final ObservableField<String> getKeyword() {
        return keyword;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final Function1<String, Unit> getOnSearch() {
        return (Function1<String, Unit>) onSearch;
    }

    public final void setOnSearch(Function1<? super String, Unit> onSearch) {
        this.onSearch = onSearch;
    }
}
