/*
 * Builds a two-tab screen from a search header, a tab strip and a view pager. The pager's pages
 * are a doctor page and a hospital page, each created lazily on first use. onViewAttached binds
 * the three pieces in a fixed order, because the pager reads the tab layout built just before it.
 * Page changes are forwarded to the tab layout, and tab selection moves the pager. A keyword from
 * the header goes to both pages, the header's click closes the hosting activity, and the
 * constructor's tab index picks the pager's starting page.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import android.view.View;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultSearchHeaderVModel;
import com.android.doctorwang.patient.viewmodel.consult.page.PageConsultChooseDotVModel;
import com.android.doctorwang.patient.viewmodel.consult.page.PageConsultChooseHospitalVModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralTabVModel;
import com.renbevex.common.core.viewmodel.common.widget.TabLayoutVModel;
import com.renbevex.common.core.viewmodel.common.widget.ViewPagerVModel;

import app.databinding.IncludeLayoutBaseBinding;
import app.ui.binding.ViewPagerBinding;

import app.pager.PageChangeForwarder;
import app.pager.listener.PageChangeListener;
import app.pager.listener.TabSelectionListener;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

import app.binding.host.BindingHost;
import app.binding.host.FragmentBindingHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityConsultChooseDotVModel extends BaseViewModel<FragmentBindingHost<IncludeLayoutBaseBinding>> {

    /**
     * Assigned in bindViewPager, which runs after the tab listener that reads this field has been
     * installed.
     */
    private ViewPagerVModel<BindingHost<ViewPagerBinding>> vPagerVModel;
    private TabLayoutVModel tabLayoutVModel;
    /**
     * Index of the tab last reported by the tab listener.
     */
    private int selectedTab;
    /**
     * Starting page index handed to the pager as its pending position: 0 is the doctor page and 1
     * is the hospital page.
     */
    private final int tabIndex;
    /**
     * Each page is built once, on first access, and the same instance serves both the pager and
     * the keyword forwarding.
     */
    private final Lazy<PageConsultChooseDotVModel> dotPage;
    private final Lazy<PageConsultChooseHospitalVModel> hospitalPage;
    private final Lazy<Integer> layoutId;

    static {
        new Companion(null);
    }

    public ActivityConsultChooseDotVModel(int tabIndex) {
        this.tabIndex = tabIndex;
        this.dotPage = LazyKt.lazy(DotPageFactory.INSTANCE);
        this.hospitalPage = LazyKt.lazy(HospitalPageFactory.INSTANCE);
        this.layoutId = LazyKt.lazy(LayoutIdProvider.INSTANCE);
    }

    private final ItemConsultSearchHeaderVModel createSearchHeader() {
        ItemConsultSearchHeaderVModel model = new ItemConsultSearchHeaderVModel();
        model.setOnClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A header click finishes the host activity, leaving the screen.
                getViewIF().getActivity().finish();
                return Unit.INSTANCE;
            }
        });
        // Forward the search keyword to both pages
        model.setOnSearch(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String keyword) {
                // Calling either getter here creates that page if it has not been built yet.
                getDotPage().setKeyword(keyword);
                getHospitalPage().search(keyword);
                return Unit.INSTANCE;
            }
        });
        return model;
    }

    private final PageConsultChooseDotVModel getDotPage() {
        return dotPage.getValue();
    }

    private final PageConsultChooseHospitalVModel getHospitalPage() {
        return hospitalPage.getValue();
    }

    private final void bindSearchHeader() {
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyHeader, this, createSearchHeader());
    }

    private final void bindTabLayout() {
        TabLayoutVModel.Builder builder = new TabLayoutVModel.Builder();
        // Tab order must match the page order in bindViewPager, since tab index and page index are
        // used interchangeably.
        builder.addItem(new GeneralTabVModel(getString(R.string.str_consult_all_doctor)));
        builder.addItem(new GeneralTabVModel(getString(R.string.str_consult_hospital)));
        builder.setTabWidth(getDimension(R.dimen.dp_48));
        builder.setIndicatorHeight(getDimension(R.dimen.dp_4));
        builder.setSizeToFit(true);
        builder.setScrollable(true);
        builder.setIndicatorColors(new int[]{getColor(R.color.color_3dbf72)});
        builder.setIndicatorWidth(getDimension(R.dimen.dp_187));
        builder.setTabClickListener(NoOpScrollListener.INSTANCE);
        builder.setSelectedListener(new TabSelectionListener() {
            @Override
            public void onTabSelected(int index) {
                // Moves the pager to the tapped tab's page; vPagerVModel is non-null only once
                // bindViewPager has run.
                vPagerVModel.setCurrentItem(index);
                selectedTab = index;
            }

            @Override
            public boolean onTabInterceptSelect(int index) {
                return true;
            }
        });
        this.tabLayoutVModel = builder.build();
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().llyTab, this, tabLayoutVModel);
    }

    private final void bindViewPager() {
        List pages = new ArrayList<>();
        pages.add(getDotPage());
        pages.add(getHospitalPage());
        this.vPagerVModel = new ViewPagerVModel<>(pages);
        // The tab layout acts as the pager's page-change listener, so swiping the pager updates
        // the selected tab through the forwarder.
        PageChangeListener pageChangeListener = tabLayoutVModel.getTabLayout();
        PageChangeForwarder forwarder = new PageChangeForwarder(pageChangeListener);
        vPagerVModel.addOnPageChangeCallback(forwarder);
        vPagerVModel.setPendingPosition(tabIndex);
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().includeViewpager, this, vPagerVModel);
    }

    @Override
    public void onViewAttached(View view) {
        // Order matters: bindViewPager reads tabLayoutVModel, which bindTabLayout assigns, so
        // swapping these calls would hit a null field.
        bindSearchHeader();
        bindTabLayout();
        bindViewPager();
    }

    @Override
    public int getLayoutId() {
        // The lazy provider resolves to the consult choose-doctor activity layout on the first
        // call.
        return layoutId.getValue();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
