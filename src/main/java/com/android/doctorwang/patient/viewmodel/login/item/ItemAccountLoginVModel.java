/*
 * Holds the state of the account-and-password login item. The phone field is prefilled from stored
 * preferences, and the password sub-model is created on first use. When the view attaches, that
 * sub-model is bound to the layout's nested password binding, and getPasswordText then reads from
 * the same instance. getPhoneText and getPasswordText return "" rather than null.
 */
package com.android.doctorwang.patient.viewmodel.login.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.general.GeneralPasswordVModel;

import app.databinding.AbstractItemAccountLoginBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.storage.PreferenceStore;
import app.binding.host.BindingHost;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ItemAccountLoginVModel extends BaseViewModel<BindingHost<AbstractItemAccountLoginBinding>> {

    private ObservableField<String> phone;

    /**
     * Created on the first getPasswordModel call and cached after that, so the binding and later
     * password reads share one instance.
     */
    private final Lazy passwordModel = LazyKt.lazy(new Function0<GeneralPasswordVModel>() {
                @Override
                public final GeneralPasswordVModel invoke() {
                    return createPasswordModel();
                }
            }
    );

    public ItemAccountLoginVModel() {
        // Prefill with the last saved phone number, or empty if none was stored
        String savedPhone = PreferenceStore.getString("phone");
        // A missing stored value becomes "", so the observable never starts out holding null.
        phone = new ObservableField<>(savedPhone == null ? "" : savedPhone);
    }

    private final GeneralPasswordVModel createPasswordModel() {
        GeneralPasswordVModel model = new GeneralPasswordVModel();
        // The hint text comes from a string resource, resolved through the sub-model's own
        // getString.
        model.getPasswordHint().set(model.getString(R.string.str_login_password));
        return model;
    }

    private final GeneralPasswordVModel getPasswordModel() {
        Lazy lazy = passwordModel;
        return (GeneralPasswordVModel) lazy.getValue();
    }

    private final void bindPasswordView() {
        // This needs the attached view's binding, which is why onViewAttached is the only caller.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().passwordBinding, this, getPasswordModel());
    }

    public final String getPasswordText() {
        String text = getPasswordModel().getPassword();
        if (text == null) {
            text = "";
        }
        return text;
    }

    public final ObservableField<String> getPhoneInput() {
        return this.phone;
    }

    public final String getPhoneText() {
        String text = this.phone.get();
        if (text == null) {
            text = "";
        }
        return text;
    }

    @Override
    public void onViewAttached(View view) {
        bindPasswordView();
    }

    /**
     * Computed once and cached; getLayoutId unwraps the boxed Integer back to an int.
     */
    private final Lazy layoutId = LazyKt.lazy(new Function0<Integer>() {
                @Override
                public final Integer invoke() {
                    return R.layout.item_account_login;
                }
            }
    );

    @Override
    public int getLayoutId() {
        Lazy lazy = layoutId;
        return ((Number) lazy.getValue()).intValue();
    }

}
