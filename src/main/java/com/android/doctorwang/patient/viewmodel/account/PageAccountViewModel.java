/*
 * Drives the account tab: a refresh-enabled list whose header shows the current user and whose
 * body is a fixed menu of navigation items. User data takes one path: fetchUserInfo requests the
 * user detail, UserInfoSaver stores it through AppLogger, and observeUserInfo copies whatever
 * AppLogger's user-info stream emits into the header model. Fetches start at construction, on
 * every lifecycle resume and on pull-to-refresh. Menu items are appended when the view attaches,
 * and each item's click callback starts one activity with this view model's context.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;
import android.view.ViewGroup;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.view.account.AboutUsActivity;
import com.android.doctorwang.patient.view.account.EULAActivity;
import com.android.doctorwang.patient.view.account.EditInfoActivity;
import com.android.doctorwang.patient.view.account.FeedbackActivity;
import com.android.doctorwang.patient.view.account.MyAppointmentRecordActivity;
import com.android.doctorwang.patient.view.account.MyConsultingRecordActivity;
import com.android.doctorwang.patient.view.account.PrivacyActivity;
import com.renbevex.common.core.view.common.HelpActivity;
import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountBlankViewModel;
import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountHeaderViewModel;
import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountMenuViewModel;
import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountTermsViewModel;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;

import app.api.service.PortalApi;
import app.api.rx.ResultTransformer;
import app.log.AppLogger;
import app.config.provider.ConfigProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.binding.AbstractHeaderListFooterBinding;

import app.paging.rx.PageTransformers;
import app.logging.Logger;
import app.binding.host.BindingHost;
import app.rx.transfer.TransferFactory;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class PageAccountViewModel extends HFSRecyclerVModel<BindingHost<AbstractHeaderListFooterBinding>> {
    private final ItemAccountHeaderViewModel headerViewModel = new ItemAccountHeaderViewModel();

    /**
     * Returns the header item model, not a layout; observeUserInfo reaches the avatar, title and
     * subtitle fields through this getter.
     */
    public ItemAccountHeaderViewModel getRefreshWrapLayout() {
        return headerViewModel;
    }


    @Override
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        // Load-more is switched off after the base setup, so only pull-to-refresh reaches this
        // view model and onLoadMore has nothing to do.
        super.configureRefreshLayout(refreshLayout);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Runs on each view attach and appends without clearing the adapter, so a second attach would
     * add all eight items again; a single notifyDataSetChanged follows the last add.
     */
    private void addMenuItems() {
        // Adapter order is list order: a blank item sized by dp_8 first, then appointment,
        // consulting, feedback, edit-info, about-us, help and terms.
        getAdapter().add(new ItemAccountBlankViewModel(R.dimen.dp_8, 0, 2, null));
        getAdapter().add(createAppointmentItem());
        getAdapter().add(createConsultingItem());
        getAdapter().add(createFeedbackItem());
        getAdapter().add(createEditInfoItem());
        getAdapter().add(createAboutUsItem());
        getAdapter().add(createHelpItem());
        getAdapter().add(createTermsItem());
        getAdapter().notifyDataSetChanged();
    }

    @NotNull
    private BaseViewModel<?> createEditInfoItem() {
        return new ItemAccountMenuViewModel(R.drawable.ic_edit_info,
                getString(R.string.str_mine_edit_info), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditInfoActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The first callback opens EULAActivity and the second PrivacyActivity, so swapping the
     * arguments swaps the targets.
     */
    @NotNull
    private BaseViewModel<?> createTermsItem() {
        return new ItemAccountTermsViewModel(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EULAActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PrivacyActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    private BaseViewModel<?> createConsultingItem() {
        return new ItemAccountMenuViewModel(R.drawable.ic_my_consultation_record, getString(R.string.str_mine_my_consultation_record), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MyConsultingRecordActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    private BaseViewModel<?> createAppointmentItem() {
        return new ItemAccountMenuViewModel(R.drawable.ic_my_appointment,
                getString(R.string.str_mine_my_appointment), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MyAppointmentRecordActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    private BaseViewModel<?> createHelpItem() {
        // The label is the help string resource with a fixed literal suffix appended in code, so
        // translating the resource leaves the suffix unchanged.
        return new ItemAccountMenuViewModel(R.drawable.ic_help,
                String.valueOf(getString(R.string.str_background_help)) + " 版本18", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HelpActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    private BaseViewModel<?> createFeedbackItem() {
        return new ItemAccountMenuViewModel(R.drawable.ic_feedback,
                getString(R.string.str_mine_feedback), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FeedbackActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    private BaseViewModel<?> createAboutUsItem() {
        return new ItemAccountMenuViewModel(R.drawable.ic_about_us,
                getString(R.string.str_mine_about_us), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AboutUsActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Passes the real layout so RefreshFinishAction can act on it when the request ends; the
        // other callers pass null.
        fetchUserInfo(refreshLayout);
    }

    /**
     * Lets the base class install the header first, then binds the view the supplier returns to
     * headerViewModel with this view model as owner, and routes the header click to logout().
     */
    @Override
    public void header(@NotNull Function0<? extends ViewGroup> header) {
        super.header(header);
        ViewModelBinder.INSTANCE.bind(header.invoke(), this, headerViewModel);
        headerViewModel.setClickCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                logout();
                return Unit.INSTANCE;
            }
        });
    }


    private void observeUserInfo() {
        // Subscribes with no error handler; each emitted UserInfoTable overwrites avatar URL, user
        // name and masked phone, so the header shows saved data rather than a raw response.
        Disposable userInfoSubscription = AppLogger.getInstance().observeUserInfo().subscribe(new Consumer<UserInfoTable>() {
            @Override
            public final void accept(UserInfoTable it) {
                PageAccountViewModel.this.getRefreshWrapLayout().getAvatarUrl().set(it.getHeaderImg());
                PageAccountViewModel.this.getRefreshWrapLayout().getTitle().set(it.getUserName());
                // phoneMask hides characters 3 to 6 only for 11-character input, e.g. 12345678901
                // becomes 123****8901; any other length is shown unchanged.
                PageAccountViewModel.this.getRefreshWrapLayout().getSubtitle().set(PhoneMaskKt.phoneMask(it.getLoginPhone()));
                Logger.INSTANCE.printObject(it);
            }
        });
        // Added to the composite disposable so it is released together with this view model's
        // other subscriptions.
        DisposableKt.addTo(userInfoSubscription, getCompositeDisposable());
    }

    private void logout() {
        AppLogger.getInstance().logout();
    }

    private void fetchUserInfo(RefreshLayout refreshLayout) {
        // Requests on the io scheduler, unwraps through the page and result transformers, and
        // delivers on the main thread. A success goes to UserInfoSaver, which only saves, so the
        // header changes only through observeUserInfo. ErrorIgnorer swallows errors, and doFinally
        // runs RefreshFinishAction after success, error or disposal; it does nothing when
        // refreshLayout is null.
        Disposable subscription =
                ((PortalApi) ConfigProvider.FACTORY.get())
                        .getUserDetail()
                        .subscribeOn(Schedulers.io())
                        .compose(TransferFactory.newNetworkErrorTransfer())
                        .compose(PageTransformers.Companion.responseTransform())
                        .compose(ResultTransformer.FACTORY.createTransformer())
                        .compose(PageTransformers.Companion.dataTransform())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(TransferFactory.newNetworkErrorTransfer())
                        .doFinally(new RefreshFinishAction(refreshLayout))
                        .subscribe(UserInfoSaver.INSTANCE, ErrorIgnorer.INSTANCE);
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    @Override
    public void onViewAttached(@NotNull View view) {
        addMenuItems();
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        // Refetches with a null layout on every resume; because the initializer also fetches, the
        // first display can issue two requests.
        fetchUserInfo(null);
    }

    {
        // Runs at construction after the headerViewModel initializer because it comes later in
        // source order; placed above that field, a synchronous emission would reach a null header
        // model.
        observeUserInfo();
        fetchUserInfo(null);
    }
}
