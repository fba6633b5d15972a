/*
 * Runs the login screen: it binds a header, a two-tab bar and a two-page pager holding the
 * password and verification-code forms, then, once the privacy checkbox is ticked, validates the
 * active form and signs in through the portal API. A successful response stores the session cookie
 * and user, sets the push alias, logs into the IM service and opens the main screen after the user
 * info fetch. The tab bar must exist before the pager, because the pager forwards page changes to
 * it, and tab order must match page order: index 0 is account login, 1 is code login.
 */
package com.android.doctorwang.patient.viewmodel.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.api.rx.ResultTransformer;
import app.api.service.PortalApi;
import app.binding.host.BindingHost;
import app.binding.host.FragmentBindingHost;
import app.config.provider.ConfigProvider;
import app.databinding.ActivityLoginBinding;
import app.databinding.lib.ToastHelper;
import app.log.AppLogger;
import app.paging.rx.PageTransformers;
import app.pager.PageChangeForwarder;
import app.pager.listener.PageChangeListener;
import app.pager.listener.TabSelectionListener;
import app.profile.push.PushManager;
import app.rx.transfer.TransferFactory;
import app.storage.PreferenceStore;
import app.ui.ImManager;
import app.ui.LoadingDialogManager;
import app.ui.binding.ViewPagerBinding;
import app.util.PhoneValidationKt;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.SignInResponse;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.android.doctorwang.patient.view.account.EULAActivity;
import com.android.doctorwang.patient.view.account.PrivacyActivity;
import com.android.doctorwang.patient.view.login.ForgetPasswordActivity;
import com.android.doctorwang.patient.view.login.RegisterActivity;
import com.android.doctorwang.patient.view.main.MainActivity;
import com.android.doctorwang.patient.viewmodel.login.item.ItemAccountLoginVModel;
import com.android.doctorwang.patient.viewmodel.login.item.ItemCodeLoginVModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;
import com.renbevex.common.core.viewmodel.common.general.GeneralTabVModel;
import com.renbevex.common.core.viewmodel.common.widget.TabLayoutVModel;
import com.renbevex.common.core.viewmodel.common.widget.ViewPagerVModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityLoginVModel extends BaseViewModel<FragmentBindingHost<ActivityLoginBinding>> {
	
	/**
	 * Created in setupViewPager; null until the view attaches, so agreeAndLogin relies on
	 * onViewAttached having run.
	 */
	private ViewPagerVModel<BindingHost<ViewPagerBinding>> vPagerVModel;
	private TabLayoutVModel tabLayoutVModel;
	/**
	 * Written on every tab selection.
	 */
	private int selectedTabPosition;
	/**
	 * Evaluates LayoutIdProvider once, on the first getLayoutId call.
	 */
	private final Lazy layoutId = LazyKt.lazy(LayoutIdProvider.INSTANCE);
	/**
	 * Page 0 of the pager; the code form below is page 1. Both are final and live as long as this
	 * view model.
	 */
	private final ItemAccountLoginVModel accountLoginVModel = new ItemAccountLoginVModel();
	private final ItemCodeLoginVModel codeLoginVModel = new ItemCodeLoginVModel();
	
	static {
		new Companion(null);
	}
	
	@Override
	public void onViewAttached(View view) {
		// Order matters: setupViewPager reads tabLayoutVModel, which setupTabLayout creates.
		bindHeader();
		setupTabLayout();
		setupViewPager();
	}
	
	private void setupViewPager() {
		// List order fixes the page indices that agreeAndLogin and the tabs depend on.
		ArrayList viewModels = CollectionsKt.arrayListOf(new BaseViewModel[]{this.accountLoginVModel, this.codeLoginVModel});
		this.vPagerVModel = new ViewPagerVModel<BindingHost<ViewPagerBinding>>(viewModels);
		
		// Page changes are forwarded to the tab layout so its selection follows the pager.
		PageChangeListener pageChangeListener = this.tabLayoutVModel.getTabLayout();
		PageChangeForwarder pageChangeForwarder = new PageChangeForwarder(pageChangeListener);
		this.vPagerVModel.addOnPageChangeCallback(pageChangeForwarder);
		
		// Swiping is disabled; pages change only through tab selection calling setCurrentItem.
		this.vPagerVModel.setUserInputEnabled(false);
		ViewModelBinder binder = ViewModelBinder.INSTANCE;
		// The pager is bound into the included view pager layout of the activity binding.
		ViewPagerBinding viewPagerBinding = this.getViewIF().getBinding().includeViewpager;
		
		binder.bind(viewPagerBinding, this, this.vPagerVModel);
	}
	
	private void loginWithAccount() {
		// Stops after the validator's toast if any check fails.
		boolean valid = this.validateAccountLogin(this.accountLoginVModel.getPhoneText(), this.accountLoginVModel.getPasswordText());
		if (!valid) {
			return;
		}
		// The loading dialog is shown on subscribe, the body is unwrapped by the response, result
		// and data transformers, and the response is handled on the main thread; network errors go
		// through the error transfer, and doFinally dismisses the dialog whatever the outcome.
		Disposable disposable = PortalApi.DefaultArgs.signInWithPassword$default(ConfigProvider.FACTORY.get(), this.accountLoginVModel.getPhoneText(), this.accountLoginVModel.getPasswordText(), null, 4, null).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
			@Override
			public final void accept(Disposable subscription) {
				// Runs on the thread that subscribes, since it sits below subscribeOn.
				LoadingDialogManager.show(ActivityLoginVModel.this.getContext(), R.string.str_loading);
			}
		}).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).compose(PageTransformers.Companion.dataTransform()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<SignInResponse>() {
			@Override
			public final void accept(SignInResponse it) {
				// Runs on the main thread because of observeOn above, where toasts and activity
				// starts happen.
				ActivityLoginVModel.handleSignInResponse(ActivityLoginVModel.this, it);
			}
		}).compose(TransferFactory.newNetworkErrorTransfer()).doFinally(HideLoadingAfterAccountLogin.INSTANCE).subscribe(Functions.emptyConsumer());
		// Adding to the composite disposable ties the request to this view model's lifetime.
		DisposableKt.addTo(disposable, getCompositeDisposable());
	}
	
	private void loginWithCode() {
		boolean valid = this.validateCodeLogin(this.codeLoginVModel.getPhoneText(), this.codeLoginVModel.getVerificationCodeText());
		if (!valid) {
			return;
		}
		// Same pipeline as password login, sending the code instead of the password.
		Disposable disposable = PortalApi.DefaultArgs.signInWithMessage$default(ConfigProvider.FACTORY.get(), this.codeLoginVModel.getPhoneText(), this.codeLoginVModel.getVerificationCodeText(), null, 4, null).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
			@Override
			public final void accept(Disposable subscription) {
				LoadingDialogManager.show(ActivityLoginVModel.this.getContext(), R.string.str_loading);
			}
		}).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).compose(PageTransformers.Companion.dataTransform()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<SignInResponse>() {
			@Override
			public final void accept(SignInResponse it) {
				ActivityLoginVModel.handleSignInResponse(ActivityLoginVModel.this, it);
			}
		}).compose(TransferFactory.newNetworkErrorTransfer()).doFinally(HideLoadingAfterCodeLogin.INSTANCE).subscribe(Functions.emptyConsumer());
		DisposableKt.addTo(disposable, getCompositeDisposable());
	}
	
	/**
	 * Does nothing when the response has no user, so there is no toast and no navigation.
	 */
	private void onSignInSuccess(SignInResponse response) {
		UserResponse user = response.getUser();
		if (user != null) {
			//set the cookies
			Set cookies = new LinkedHashSet<>();
			// A one-element set holding JSESSIONID= plus the session key, saved under the cookie
			// preference key.
			cookies.add("JSESSIONID=" + user.getSessionKey());
			PreferenceStore.put("cookie", cookies);
			
			AppLogger.getInstance().saveUser(user);
			Number id = user.getId();
			// The push alias is the numeric id as a string, e.g. id 42 gives alias 42; skipped
			// when the id is null.
			if (id != null) {
				id.intValue();
				PushManager.Companion.getInstance().setAlias(String.valueOf(user.getId().intValue()));
			}
			// IM login uses the account and password of the same user.
			ImManager.INSTANCE.login2(response.getUser().getEasemobAccount(), response.getUser().getEasemobPassword());
			ToastHelper.toast(R.string.str_login_succeed);
			
			// The main screen starts once the user info fetch calls back, whatever Boolean it
			// passes.
			AppLogger.getInstance().fetchUserInfo(new Function1() {
				@Override
				public Object invoke(Object loggedIn) {
					this.onLoginHandled((Boolean) loggedIn);
					return Unit.INSTANCE;
				}
				
				public final void onLoginHandled(boolean loggedIn) {
					MainActivity.Companion.start(ActivityLoginVModel.this.getContext());
				}
			});
		}
		
	}
	
	/**
	 * Checks in order: phone non-empty, phone passes the eleven-digit check, code non-empty; the
	 * first failure shows its toast and returns false.
	 */
	private boolean validateCodeLogin(String phone, String code) {
		CharSequence str = phone;
		boolean isEmpty;
		if (str.length() == 0) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}
		
		if (isEmpty) {
			ToastHelper.toast(R.string.str_login_hint_phone_null);
			return false;
		} else if (!PhoneValidationKt.hasElevenDigits(phone)) {
			ToastHelper.toast(R.string.str_login_invalid_phone);
			return false;
		} else {
			str = code;
			if (str.length() == 0) {
				isEmpty = true;
			} else {
				isEmpty = false;
			}
			
			if (isEmpty) {
				ToastHelper.toast(R.string.str_login_hint_code_null);
				return false;
			} else {
				// Both strings are already known to be non-empty here, so this block always yields
				// true.
				boolean valid;
				check:
				{
					str = phone;
					if (str.length() > 0) {
						valid = true;
					} else {
						valid = false;
					}
					
					if (valid) {
						str = code;
						if (str.length() > 0) {
							valid = true;
							break check;
						}
					}
					
					valid = false;
				}
				
				return valid;
			}
		}
	}
	
	/**
	 * Same checks as validateCodeLogin with the password in place of the code, including the final
	 * block that always yields true.
	 */
	private boolean validateAccountLogin(String phone, String password) {
		CharSequence str = phone;
		boolean isEmpty;
		if (str.length() == 0) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}
		
		if (isEmpty) {
			ToastHelper.toast(R.string.str_login_hint_phone_null);
			return false;
		} else if (!PhoneValidationKt.hasElevenDigits(phone)) {
			ToastHelper.toast(R.string.str_login_invalid_phone);
			return false;
		} else {
			str = password;
			if (str.length() == 0) {
				isEmpty = true;
			} else {
				isEmpty = false;
			}
			
			if (isEmpty) {
				ToastHelper.toast(R.string.str_login_hint_password_null);
				return false;
			} else {
				boolean valid;
				check: {
					str = phone;
					if (str.length() > 0) {
						valid = true;
					} else {
						valid = false;
					}
					
					if (valid) {
						str = password;
						if (str.length() > 0) {
							valid = true;
							break check;
						}
					}
					
					valid = false;
				}
				
				return valid;
			}
		}
	}
	
	/**
	 * Tab order (account, then code) must match page order in setupViewPager.
	 */
	private void setupTabLayout() {
		TabLayoutVModel.Builder builder = new TabLayoutVModel.Builder();
		//账号登录
		builder.addItem(new GeneralTabVModel(getString(R.string.str_login_account_login)));
//		验证码登录
		builder.addItem(new GeneralTabVModel(getString(R.string.str_login_code_login)));
//		菜单宽度
		builder.setTabWidth(getDimension(R.dimen.dp_35));
//		指示器的高度
		builder.setIndicatorHeight(getDimension(R.dimen.dp_3));
//		指示器的圆角
		builder.setIndicatorRatio(getDimension(R.dimen.dp_4));
		builder.setSizeToFit(true);
//		指示器的颜色
		builder.setIndicatorColors(new int[]{getColor(R.color.color_2baa5f)});
//		指示器的宽度
		builder.setIndicatorWidth(getDimension(R.dimen.dp_90));
		builder.setTabClickListener(TabScrollCallback.INSTANCE);
		builder.setSelectedListener( new TabSelectionListener() {
			
			@Override
			public void onTabSelected(int position) {
				// Selecting a tab moves the pager and records the position.
				ActivityLoginVModel.getViewPager(ActivityLoginVModel.this).setCurrentItem(position);
				ActivityLoginVModel.setSelectedTabPosition(ActivityLoginVModel.this, position);
			}
			
			@Override
			public boolean onTabInterceptSelect(int position) {
				return true;
			}
		});
		// Assigned before setupViewPager runs, which needs its tab layout.
		this.tabLayoutVModel = builder.build();
		ViewModelBinder binder = ViewModelBinder.INSTANCE;
		LinearLayout tabLayout = this.getViewIF().getBinding().llyTab;
		
		// Binds the built tab bar into the llyTab container.
		binder.bind(tabLayout, this, this.tabLayoutVModel);
	}
	
	private void bindHeader() {
		ViewModelBinder binder = ViewModelBinder.INSTANCE;
		FrameLayout headerLayout = this.getViewIF().getBinding().flyHeader;
		binder.bind(headerLayout, this, this.createHeaderViewModel());
	}
	
	/**
	 * Title only; both side controls of the header are hidden.
	 */
	private GeneralHeaderVModel createHeaderViewModel() {
		GeneralHeaderVModel header = new GeneralHeaderVModel();
		header.getTitleText().set(header.getString(R.string.str_login_title));
		header.getLeftVisible().set(false);
		header.setRightVisible(false);
		return header;
	}
	
	public final void openRegister() {
		RegisterActivity.Companion.start(getContext());
	}

	public final void openPrivacy() {
		PrivacyActivity.Companion.start(getContext());
	}

	public final void openEula() {
		EULAActivity.Companion.start(getContext());
	}

	public final void openForgetPassword() {
		ForgetPasswordActivity.Companion.start(getContext());
	}

	/**
	 * Requires the ticked privacy checkbox; page 0 runs password login, any other page code login.
	 * Needs onViewAttached to have created the pager.
	 */
	public final void agreeAndLogin() {
		CheckBox checkBox = this.getViewIF().getBinding().checkbox;
		if (!checkBox.isChecked()) {
			ToastHelper.toast(R.string.str_privacy_3);
		} else {
			int viewPagerPosition = this.vPagerVModel.getCurrentItem();
			if (viewPagerPosition == 0) {
				this.loginWithAccount();
			} else {
				this.loginWithCode();
			}

		}
	}

	/**
	 * Static accessors let the anonymous listeners reach private members.
	 */
	public static final ViewPagerVModel getViewPager(ActivityLoginVModel model) {
		return model.vPagerVModel;
	}

	public static final void setSelectedTabPosition(ActivityLoginVModel model, int position) {
		model.selectedTabPosition = position;
	}

	public static final void handleSignInResponse(ActivityLoginVModel model, SignInResponse response) {
		model.onSignInSuccess(response);
	}
	
	@Override
	public int getLayoutId() {
		// Unboxes the lazily computed layout resource id.
		return ((Number)this.layoutId.getValue()).intValue();
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
