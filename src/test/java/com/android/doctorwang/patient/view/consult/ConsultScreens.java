package com.android.doctorwang.patient.view.consult;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.doctorwang.patient.AppTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.service.PatientService;
import app.service.factory.PatientServiceFactory;
import app.viewmodel.adapter.ItemsAdapter;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

/** What the consultation screens' tests share: finding bound views and rows, and the started screen. */
abstract class ConsultScreens extends AppTest {

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown views bound with type, in layout order. */
    static <T extends ViewDataBinding> List<T> bindings(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    private static <T extends ViewDataBinding> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) found.add(type.cast(binding));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    static List<RecyclerView> lists(View view) {
        List<RecyclerView> found = new ArrayList<>();
        for (RecyclerView list : find(view, RecyclerView.class)) if (DataBindingUtil.getBinding(list) != null) found.add(list);
        return found;
    }

    /** The list's row at position, scrolled into view, as its binding (null when it is bound otherwise). */
    static <T extends ViewDataBinding> T row(RecyclerView list, int position, Class<T> type) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        return type.isInstance(binding) ? type.cast(binding) : null;
    }

    /** What the list holds: its rows' view models, in order (the row views themselves are reused as it scrolls). */
    static List<BaseViewModel<?>> items(RecyclerView list) {
        return new ArrayList<>((ItemsAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0));
    }

    /** The screen started last (any context), or null; taking it off the queue. */
    static Intent started() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedName() {
        Intent next = started();
        return next == null ? null : next.getComponent().getClassName();
    }

    static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    static PatientService api() {
        return PatientServiceFactory.companion.get();
    }
}
