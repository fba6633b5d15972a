/*
 * Runs a six-step profile setup wizard in a pager and submits the collected answers in one
 * request. Each page gets a callback that stores its answer in a field here and moves the pager
 * one page on; the last page's callback stores height and weight and calls submitInfo instead.
 * Swiping is disabled, so the callbacks are the only way forward. On success the returned user is
 * saved through AppLogger, BasicHealthInfoActivity is started and the host activity finishes; on
 * failure the error message is toasted.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;
import android.widget.FrameLayout;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.database.table.UserInfoTableMapper;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.android.doctorwang.patient.view.account.BasicHealthInfoActivity;
import com.renbevex.common.core.viewmodel.common.widget.ViewPagerVModel;

import app.databinding.FlyFrameAltBinding;
import app.api.service.PortalApi;
import app.api.rx.ResultTransformer;
import app.log.AppLogger;
import app.config.provider.ConfigProvider;
import app.ui.binding.ViewPagerBinding;
import modules.shared.base.core.util.date.DateFormatHelper;
import app.ui.LoadingDialogManager;

import app.paging.rx.PageTransformers;
import app.binding.host.BindingHost;
import app.binding.host.FragmentBindingHost;
import app.rx.transfer.TransferFactory;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityImproveUserInfoViewModel extends BaseViewModel<FragmentBindingHost<FlyFrameAltBinding>> {
  private String avatarUrl;
  
  /**
   * Stays null unless the hospital page reports something other than -1, and is passed to
   * editUserInfo as is, null included.
   */
  private Integer hospitalId;
  
  private final int layoutId;
  
  private String nickname;
  
  private String birthday;
  
  @NotNull
  private final ViewPagerVModel<BindingHost<ViewPagerBinding>> viewPager;
  
  private int gender;
  /**
   * Every answer field except hospitalId gets a starting value here: empty avatar and nickname,
   * gender 2, today's date via DateFormatHelper.format, height 130 and weight 30, the last two
   * always overwritten by onHeightAndWeightNext before submitting.
   */
  public ActivityImproveUserInfoViewModel() {
    this.layoutId = R.layout.activity_improve_user_info;
    this.viewPager = createPages();
    this.avatarUrl = "";
    this.nickname = "";
    this.gender = 2;
    this.birthday = DateFormatHelper.format(new Date());
    this.height = 130;
    this.weight = 30;
  }
  
  private int height;
  
  private int weight;
  
  /**
   * List order is step order, because every callback advances to getCurrentItem() + 1; a new page
   * must be inserted at the position where it should appear.
   */
  private final ViewPagerVModel<BindingHost<ViewPagerBinding>> createPages() {
    List pages = new ArrayList();
    pages.add(new PageAvatarViewModel(new Function1<String, Unit>() {
      @Override
      public Unit invoke(String avatarUrl) {
        onAvatarNext(avatarUrl);
        return Unit.INSTANCE;
      }
    }));
    pages.add(new PageNicknameViewModel(new Function1<String, Unit>() {
      @Override
      public Unit invoke(String nickname) {
        onNicknameNext(nickname);
        return Unit.INSTANCE;
      }
    }));
    pages.add(new PageGenderViewModel(new Function1<Integer, Unit>() {
      @Override
      public Unit invoke(Integer gender) {
        onGenderNext(gender);
        return Unit.INSTANCE;
      }
    }));
    pages.add(new PageHospitalViewModel(new Function1<Integer, Unit>() {
      @Override
      public Unit invoke(Integer hospitalId) {
        onHospitalNext(hospitalId);
        return Unit.INSTANCE;
      }
    }));
    pages.add(new PageBirthdayViewModel(new Function1<Date, Unit>() {
      @Override
      public Unit invoke(Date date) {
        onBirthdayNext(date);
        return Unit.INSTANCE;
      }
    }));
    pages.add(new PageHeightAndWeightViewModel(new Function2<Integer, Integer, Unit>() {
      @Override
      public Unit invoke(Integer height, Integer weight) {
        onHeightAndWeightNext(height, weight);
        return Unit.INSTANCE;
      }
    }));
    return new ViewPagerVModel(pages);
  }
  
  private final void onGenderNext(int value) {
    // Advances before storing; from index 2 the pager moves to index 3, the hospital page.
    this.viewPager.setCurrentItemSmooth(this.viewPager.getCurrentItem() + 1, true);
    this.gender = value;
  }
  
  private final void onAvatarNext(String avatarUrl) {
    this.viewPager.setCurrentItemSmooth(this.viewPager.getCurrentItem() + 1, true);
    this.avatarUrl = avatarUrl;
  }
  
  private final void onNicknameNext(String nickname) {
    this.viewPager.setCurrentItemSmooth(this.viewPager.getCurrentItem() + 1, true);
    this.nickname = nickname;
  }
  
  private final void onHospitalNext(int value) {
    this.viewPager.setCurrentItemSmooth(this.viewPager.getCurrentItem() + 1, true);
    // -1 leaves the hospital unset
    if (value != -1) {
      // With -1 an id stored earlier is kept, not cleared.
      this.hospitalId = Integer.valueOf(value);
    }
  }
  
  private final void onBirthdayNext(Date date) {
    this.viewPager.setCurrentItemSmooth(this.viewPager.getCurrentItem() + 1, true);
    // Stored as the string dayFormat() produces, which is what editUserInfo receives as birthday.
    this.birthday = DateFormatHelper.dayFormat().format(date);
  }
  
  private final void onHeightAndWeightNext(int height, int weight) {
    // Does not advance: the last page stores its pair and starts submission.
    this.height = height;
    this.weight = weight;
    submitInfo();
  }
  
  private final void showPages() {
    // Disabling swipe makes the page callbacks the only way forward, so each answer is stored
    // before the next page shows; flyContent is emptied first so a repeated attach does not stack
    // a second pager.
    this.viewPager.setUserInputEnabled(false);
    ((FlyFrameAltBinding)getViewIF().getBinding()).flyContent.removeAllViews();
    ViewModelBinder binder = ViewModelBinder.INSTANCE;
    FrameLayout frameLayout = ((FlyFrameAltBinding)getViewIF().getBinding()).flyContent;
    binder.bind(frameLayout, this, this.viewPager);
  }
  
  private final void submitInfo() {
    // The loading dialog is shown in doOnSubscribe and hidden by HideLoadingAction in doFinally,
    // with both consumers also dismissing it, so it closes on every outcome. A success saves the
    // returned user, starts BasicHealthInfoActivity with true and finishes the current activity;
    // errors go to ShowErrorToastConsumer.
    Disposable subscription = 
      ((PortalApi)ConfigProvider.FACTORY.get())
      .editUserInfo(this.avatarUrl, this.nickname, Integer.valueOf(this.gender), this.birthday, Integer.valueOf(this.height), Integer.valueOf(this.weight), this.hospitalId)
      .subscribeOn(Schedulers.io())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public final void accept(Disposable disposable) {
          LoadingDialogManager.instance.show(getContext(), R.string.str_loading);
        }
      })
      .compose(PageTransformers.Companion.responseTransform())
      .compose(ResultTransformer.FACTORY.createTransformer())
      .compose(PageTransformers.Companion.dataTransform())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(HideLoadingAction.INSTANCE)
      .compose(TransferFactory.newNetworkErrorTransfer())
      .subscribe(new Consumer<UserResponse>() {
        @Override
        public final void accept(UserResponse response) {
          AppLogger appLogger = AppLogger.getInstance();
          appLogger.saveUserInfo(UserInfoTableMapper.toUserInfoTable(response));
          LoadingDialogManager.instance.dismiss();
          BasicHealthInfoActivity.Companion.start(getViewIF().getActivity(), true);
          getViewIF().getActivity().finish();
        }
      }, ShowErrorToastConsumer.INSTANCE);
    DisposableKt.addTo(subscription, getCompositeDisposable());
  }
  
  @Override
  public int getLayoutId() {
    return this.layoutId;
  }
  
  @Override
  public void onViewAttached(@NotNull View view) {
    showPages();
  }
}
