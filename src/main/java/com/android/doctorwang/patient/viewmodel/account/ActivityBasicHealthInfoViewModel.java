/*
 * Backs a form screen for a patient's basic health information: it loads the user's stored record,
 * paints choice chips and indicators from it, lets the user change answers, checks the year fields
 * and sends the whole form back. When the view attaches, the header is bound, completedFlag is set
 * from the stored user, and loadUserInfo fetches the detail. Both parts of that detail go through
 * applyHealthInfo, which fills the year fields and boolean flags and calls the apply* helpers to
 * parse the '#'-joined medication and disease strings. Click handlers flip the same boolean fields
 * and call the matching update* methods, which repaint views from those fields alone. submitForm
 * validates, rebuilds the '#'-joined strings with the build* methods and, on success, leaves
 * through finishActivity.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.provider.ConfigProvider;
import app.databinding.ActivityBasicHealthBindingBase;
import app.api.service.PortalApi;
import app.api.rx.ResultTransformer;
import app.log.AppLogger;
import app.ui.LoadingDialogManager;
import modules.shared.base.core.util.date.DateFormatHelper;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.http.response.UserBasicHealthInfoResponse;
import com.android.doctorwang.patient.http.response.UserCardiovascularHistoryResponse;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.android.doctorwang.patient.view.main.MainActivity;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;


import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.paging.model.HttpResponse;
import app.paging.rx.PageTransformers;
import app.rx.transfer.TransferFactory;
import app.binding.host.FragmentBindingHost;
import app.databinding.lib.ToastHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;
import java.util.Date;

public final class ActivityBasicHealthInfoViewModel extends BaseViewModel<FragmentBindingHost<ActivityBasicHealthBindingBase>> {

    /**
     * Text for the six condition years, filled from the cardiovascular history by applyHealthInfo.
     * isFormValid checks each one with isYearValid, and submitForm sends each condition as present
     * exactly when its year is non-blank, together with the year itself.
     */
    private final ObservableField<String> hypertensionYear = new ObservableField<>();
    private final ObservableField<String> diabetesYear = new ObservableField<>();
    private final ObservableField<String> hyperlipidemiaYear = new ObservableField<>();
    private final ObservableField<String> coronaryYear = new ObservableField<>();
    private final ObservableField<String> miocardialYear = new ObservableField<>();
    private final ObservableField<String> cerebralYear = new ObservableField<>();
    /**
     * Smoking and drinking count and year, held as text. submitForm sends them only while the
     * matching smoking or drink flag is true and otherwise passes null, so values typed while a
     * flag is off are kept but not sent.
     */
    private final ObservableField<String> smokingNum = new ObservableField<>();
    private final ObservableField<String> smokingYear = new ObservableField<>();
    private final ObservableField<String> drinkNum = new ObservableField<>();
    private final ObservableField<String> drinkYear = new ObservableField<>();
    /**
     * This is set to true only in onViewAttached, when the stored user's gender is 2. Nothing else
     * in this class clears it.
     */
    private final ObservableBoolean completedFlag =
        new ObservableBoolean(false);

    /**
     * Free text for allergy and for the three 'other' choices. Each 'other' text is cleared to
     * null when its choice is turned off or when its 'No' chip is tapped.
     */
    private final ObservableField<String> allergyRemark = new ObservableField<>();
    private final ObservableField<String> familyOtherDiseases = new ObservableField<>();
    private final ObservableField<String> medicationOtherText = new ObservableField<>();
    private final ObservableField<String> diseaseOtherText = new ObservableField<>();
    /**
     * Resolves the binding's other-family-disease edit on first access and returns the same view
     * after that. The first access reads getViewIF().getBinding(), so it needs the view to be
     * attached.
     */
    private final Lazy familyDiseaseEdit =
        LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public final AppCompatEditText invoke() {
            return ActivityBasicHealthInfoViewModel.this.getViewIF().getBinding().etOtherFamilyDisease;
        }
    });

    /**
     * Same lazy lookup, for the other-medication edit.
     */
    private final Lazy medicationEdit =
        LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public final AppCompatEditText invoke() {
            return ActivityBasicHealthInfoViewModel.this.getViewIF().getBinding().etOtherLongTermMedication;
        }
    });

    /**
     * Same lazy lookup, for the other-disease edit.
     */
    private final Lazy otherDiseaseEdit =
        LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public final AppCompatEditText invoke() {
            return ActivityBasicHealthInfoViewModel.this.getViewIF().getBinding().etOtherDisease;
        }
    });

    /**
     * Read only by finishActivity. When it is true, leaving the screen starts MainActivity before
     * the current activity finishes.
     */
    private final boolean returnToMain;
    private final int layoutId = R.layout.activity_basic_heath_infomation;
    /**
     * Answer state. Each flag is flipped by a click handler or set by the apply* methods, mirrored
     * to views by the update* methods, and read by submitForm and the build* methods. Loading only
     * ever sets these flags to true and never sets them back to false.
     */
    private boolean smoking;
    private boolean drink;
    private boolean familyHypertension;
    private boolean familyDiabetes;
    private boolean familyHyperlipidemia;
    private boolean familyHeartDisease;
    private boolean familyCerebralInfarction;
    private boolean familyOtherDisease;
    private boolean allergy;
    private boolean menopause;
    private boolean medicationHypertension;
    private boolean medicationHyperlipidemia;
    private boolean medicationHeartDisease;
    private boolean medicationDiabetes;
    private boolean medicationOther;
    private boolean otherDiseaseTumor;
    private boolean otherDiseaseStomach;
    private boolean otherDiseaseKidney;
    private boolean otherDiseaseLiver;
    private boolean otherDiseaseOther;

    public ActivityBasicHealthInfoViewModel(boolean returnToMain) {
        super();
        this.returnToMain = returnToMain;
    }

    /**
     * Marks the family-history chips from the loaded record. If the record says there is no
     * genetic disease, only the 'No' chip gets the selected gradient and no flag changes.
     * Otherwise each parent condition equal to Boolean.TRUE sets its flag, greys 'No' and
     * highlights its own chip, so a null Boolean counts as false. Example: parent diabetes TRUE
     * and parent heart FALSE sets only familyDiabetes.
     */
    private final void applyFamilyHistory(UserBasicHealthInfoResponse response) {
        if(response == null) {
            return;
        }

        if(response.isNoGeneticDisease()) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            if(Intrinsics.areEqual(response.getParentHypertension(), Boolean.TRUE)) {
                this.familyHypertension = true;
                this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvFamilyHistoryHypertension.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }

            if(Intrinsics.areEqual(response.getParentDiabetes(), Boolean.TRUE)) {
                this.familyDiabetes = true;
                this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvFamilyHistoryDiabetes.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }

            if(Intrinsics.areEqual(response.getParentHyperlipemia(), Boolean.TRUE)) {
                this.familyHyperlipidemia = true;
                this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvFamilyHistoryHyperlipidemia.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }

            if(Intrinsics.areEqual(response.getParentHeart(), Boolean.TRUE)) {
                this.familyHeartDisease = true;
                this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvFamilyHistoryHeartDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }

            if(Intrinsics.areEqual(response.getParentCerebralInfarction(), Boolean.TRUE)) {
                this.familyCerebralInfarction = true;
                this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvFamilyHistoryCerebrovascularDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }

            // The other family diseases count only when the text is non-blank. The text is then
            // copied into familyOtherDiseases, which getFamilyDiseaseText exposes and submitForm
            // sends.
            String otherFamilyDiseases = response.getOtherFamilyDiseases();
            if(otherFamilyDiseases != null && !StringsKt.isBlank(otherFamilyDiseases)) {
                this.familyOtherDisease = true;
                this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvFamilyHistoryOther.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
                this.familyOtherDiseases.set(response.getOtherFamilyDiseases());
            }
        }
    }

    /**
     * Applies a fetched record to the form. It is reached from loadUserInfo's main-thread callback
     * through applyHealthInfoTo. It returns with nothing changed if either part is null. The year
     * fields are copied as given. Smoking and drink set their flag, year and count only when the
     * record marks them TRUE. The family-history, medication and other-disease helpers then run,
     * followed by the disabling of the three edits.
     */
    private final void applyHealthInfo(UserBasicHealthInfoResponse response, UserCardiovascularHistoryResponse history) {
        if(response == null || history == null) {
            return;
        }

        this.hypertensionYear.set(history.getHypertensionYear());
        this.diabetesYear.set(history.getDiabetesYear());
        this.hyperlipidemiaYear.set(history.getHyperlipemiaYear());
        this.coronaryYear.set(history.getCoronaryDiseaseYear());
        this.miocardialYear.set(history.getMiocardialInfarctionYear());
        this.cerebralYear.set(history.getCerebralInfarctionYear());
        // Both branches refresh the smoking indicator, so it is painted from the current flag
        // whether or not the record marks smoking.
        if(Intrinsics.areEqual(response.getSmoking(), Boolean.TRUE)) {
            this.smoking = true;
            this.updateSmokingViews();
            this.smokingYear.set(response.getSmokingYear());
            ObservableField<String> smokingNumField = this.smokingNum;
            Integer smokingCount = response.getSmokingNum();
            // The Integer count becomes text and null stays null. For example, 10 becomes "10".
            smokingNumField.set((smokingCount == null ? null : String.valueOf(smokingCount.intValue())));
        }
        else {
            this.updateSmokingViews();
        }

        if(Intrinsics.areEqual(response.getDrink(), Boolean.TRUE)) {
            this.drink = true;
            this.updateDrinkViews();
            this.drinkYear.set(response.getDrinkYear());
            ObservableField<String> drinkNumField = this.drinkNum;
            Integer drinkCount = response.getDrinkNum();
            drinkNumField.set((drinkCount == null ? null : String.valueOf(drinkCount.intValue())));
        }
        else {
            this.updateDrinkViews();
        }

        // The allergy and menopause views are refreshed here only when the record marks them TRUE.
        // Otherwise those views keep the state they already had.
        if(Intrinsics.areEqual(response.getAllergy(), Boolean.TRUE)) {
            this.allergy = true;
            this.updateAllergyViews();
            this.allergyRemark.set(response.getAllergyRemark());
        }

        if(Intrinsics.areEqual(response.getMenopause(), Boolean.TRUE)) {
            this.menopause = true;
            this.updateMenopauseViews();
        }

        this.applyFamilyHistory(response);
        this.applyLongTermMedication(response.getLongTermDrug());
        this.applyOtherDisease(response.getOtherDiseases());
        // These checks must come after the three apply calls above, because those calls set the
        // 'other' flags. An edit stays enabled only when its 'other' choice was found in the
        // record.
        if(!this.familyOtherDisease) {
            EditText etOtherFamilyDisease = this.getFamilyDiseaseEdit();
            etOtherFamilyDisease.setEnabled(false);
        }

        if(!this.medicationOther) {
            EditText etOtherLongTermMedication = this.getMedicationEdit();
            etOtherLongTermMedication.setEnabled(false);
        }

        if(!this.otherDiseaseOther) {
            EditText etOtherDisease = this.getOtherDiseaseEdit();
            etOtherDisease.setEnabled(false);
        }
    }

    /**
     * Parses the '#'-joined medication string. A null or blank string selects only 'No'. Each item
     * is compared with the string-resource labels. A known label sets its flag and highlights its
     * chip. Any other item sets medicationOther and overwrites medicationOtherText, so when there
     * are several unknown items the last one is kept. Example: "<hypertension label>#aspirin" sets
     * medicationHypertension, and also medicationOther with the text "aspirin".
     */
    private final void applyLongTermMedication(String longTermDrug) {
        if(longTermDrug == null || StringsKt.isBlank(longTermDrug)) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            return;
        }

        // A limit of 0 means there is no cap on the number of items the split returns.
        for(String item: StringsKt.split(longTermDrug, new String[]{"#"}, false, 0)) {
            // An item equal to the str_basic_health_info_family_history_none string selects 'No'
            // and ends parsing. Flags set by earlier items stay set, and later items are never
            // read.
            if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_family_history_none))) {
                this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
                return;
            }
            if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_long_term_medication_hypertension))) {
                this.medicationHypertension = true;
                this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvLongTermMedicationHypertension.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_long_term_medication_hyperlipidemia))) {
                this.medicationHyperlipidemia = true;
                this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvLongTermMedicationHyperlipidemia.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_long_term_medication_heart_disease))) {
                this.medicationHeartDisease = true;
                this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvLongTermMedicationHeartDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_long_term_medication_diabetes))) {
                this.medicationDiabetes = true;
                this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvLongTermMedicationDiabetes.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else {
                this.medicationOther = true;
                this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvLongTermMedicationOther.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
                this.medicationOtherText.set(item);
            }
        }
    }

    /**
     * Parses the other-disease string the same way as applyLongTermMedication does, using the
     * tumor, stomach ulcer, kidney and liver labels. Unknown items go to otherDiseaseOther and
     * diseaseOtherText. A null or blank string, or an item equal to the other-disease 'none'
     * label, selects 'No'.
     */
    private final void applyOtherDisease(String otherDiseases) {
        if(otherDiseases == null || StringsKt.isBlank(otherDiseases)) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            return;
        }

        for(String item: StringsKt.split(otherDiseases, new String[]{"#"}, false, 0)) {
            if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_other_disease_none))) {
                this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
                return;
            }
            if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_other_disease_tumor))) {
                this.otherDiseaseTumor = true;
                this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvOtherDiseaseTumor.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_other_disease_stomach_ulcer))) {
                this.otherDiseaseStomach = true;
                this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvOtherDiseaseStomachUlcer.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_other_disease_kidney_disease))) {
                this.otherDiseaseKidney = true;
                this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvOtherDiseaseKidneyDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else if(Intrinsics.areEqual(item, this.getString(R.string.str_basic_health_info_other_disease_liver_disease))) {
                this.otherDiseaseLiver = true;
                this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvOtherDiseaseLiverDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            }
            else {
                this.otherDiseaseOther = true;
                this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
                this.getViewIF().getBinding().tvOtherDiseaseOther.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
                this.diseaseOtherText.set(item);
            }
        }
    }

    // 检验字段是否合法
    private final boolean isFormValid() {
        // Combines eight checks: the six condition years through isYearValid, plus the smoking and
        // drinking years. Those two pass when null or empty and otherwise must be digits only.
        // Both are checked whatever the smoking and drink flags are, and neither gets a range
        // check. Example: smokingYear "12a" is neither empty nor all digits, so the form fails,
        // while "" passes.
        boolean allValid;
        boolean hypertensionOk = this.isYearValid(this.hypertensionYear.get());
        boolean diabetesOk = this.isYearValid(this.diabetesYear.get());
        boolean hyperlipidemiaOk = this.isYearValid(this.hyperlipidemiaYear.get());
        boolean coronaryOk = this.isYearValid(this.coronaryYear.get());
        boolean miocardialOk = this.isYearValid(this.miocardialYear.get());
        boolean cerebralOk = this.isYearValid(this.cerebralYear.get());
        String smokingYearText = this.smokingYear.get();
        boolean smokingDigits = smokingYearText == null ? false : TextUtils.isDigitsOnly(((CharSequence)smokingYearText));
        String drinkYearText = this.drinkYear.get();
        boolean drinkDigits = drinkYearText == null ? false : TextUtils.isDigitsOnly(((CharSequence)drinkYearText));
        String smokingYearValue = this.smokingYear.get();
        boolean smokingEmpty = smokingYearValue == null || smokingYearValue.length() == 0;
        boolean smokingOk = smokingEmpty ? true : smokingDigits;
        String drinkYearValue = this.drinkYear.get();
        boolean drinkEmpty = drinkYearValue == null || drinkYearValue.length() == 0;
        boolean drinkOk = drinkEmpty ? true : drinkDigits;
        // Walks the eight results and stops at the first false, so the result is true only when
        // all eight are true.
        Iterator iterator = CollectionsKt.listOf(new Boolean[]{hypertensionOk, diabetesOk, hyperlipidemiaOk, coronaryOk, miocardialOk, cerebralOk, smokingOk, drinkOk}).iterator();
        while(true) {
            if(!iterator.hasNext()) {
                allValid = true;
                break;
            }

            if(!(((Boolean)iterator.next()))) {
                allValid = false;
                break;
            }
        }

        return allValid;
    }

    /**
     * Builds the header model: the title comes from resources, the left button is shown, and its
     * click goes through onExitRequested. The back button therefore obeys returnToMain just as a
     * successful submit does.
     */
    private final GeneralHeaderVModel createHeaderModel() {
        GeneralHeaderVModel headerModel = new GeneralHeaderVModel();
        headerModel.getTitleText().set(headerModel.getString(R.string.str_basic_health_info_title));
        headerModel.getLeftVisible().set(true);
        headerModel.setOnLeftClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ActivityBasicHealthInfoViewModel.onExitRequested(ActivityBasicHealthInfoViewModel.this);
                return Unit.INSTANCE;
            }
        });

        return headerModel;
    }

    // an empty year is allowed; otherwise it must lie within the last 100 years
    private final boolean isYearValid(String year) {
        if(year == null || year.length() == 0) {
            return true;
        }

        // The year fields take digits only, four at most, so parseInt gets a plain int.
        int inputYear = Integer.parseInt(year);
        // The current year comes from formatting the present moment with
        // DateFormatHelper.yearFormat and parsing that text. With current year Y, the inclusive
        // range is Y-100 to Y: Y-100 and Y pass, while Y-101 and Y+1 fail.
        int systemYear = Integer.parseInt(DateFormatHelper.yearFormat().format(new Date()));
        return inputYear >= systemYear - 100 && inputYear <= systemYear ? true : false;
    }

    /**
     * Public static bridge that lets the header click and the submit success callback reach the
     * private finishActivity.
     */
    public static final void onExitRequested(ActivityBasicHealthInfoViewModel model) {
        model.finishActivity();
    }

    /**
     * Public static bridge that lets the loadUserInfo callback reach the private applyHealthInfo.
     */
    public static final void applyHealthInfoTo(ActivityBasicHealthInfoViewModel model, UserBasicHealthInfoResponse response, UserCardiovascularHistoryResponse history) {
        model.applyHealthInfo(response, history);
    }

    /**
     * Validates the form and then sends all of it in one update call. If the check fails, it shows
     * the year error toast and sends nothing. The medication and other-disease answers go as
     * '#'-joined strings, or as null when nothing is chosen. The family 'other' text goes only
     * when that choice is on and the text is non-blank.
     */
    private final void submitForm() {
        if(!this.isFormValid()) {
            ToastHelper.toast(R.string.str_basic_health_year_error_hint);
            return;
        }

        PortalApi accountService = ConfigProvider.FACTORY.get();
        String hypertension = this.hypertensionYear.get();
        String diabetes = this.diabetesYear.get();
        String hyperlipidemia = this.hyperlipidemiaYear.get();
        String coronary = this.coronaryYear.get();
        String miocardial = this.miocardialYear.get();
        String cerebral = this.cerebralYear.get();
        String familyOtherText = this.familyOtherDiseases.get();
        // The request runs on the io scheduler and shows the loading dialog on subscribe. The
        // response and result transformers unwrap the reply, which is delivered on the main
        // thread. doFinally dismisses the dialog whether the stream succeeds, fails or is
        // disposed. Errors pass through the network error transfer and end in IgnoreErrorConsumer.
        Disposable disposable = accountService
            .updateUserInfo(!(hypertension == null || StringsKt.isBlank(hypertension)), this.hypertensionYear.get(), !(diabetes == null || StringsKt.isBlank(diabetes)), this.diabetesYear.get(), !(hyperlipidemia == null || StringsKt.isBlank(hyperlipidemia)), this.hyperlipidemiaYear.get(), !(coronary == null || StringsKt.isBlank(coronary)), this.coronaryYear.get(), !(miocardial == null || StringsKt.isBlank(miocardial)), this.miocardialYear.get(), !(cerebral == null || StringsKt.isBlank(cerebral)), this.cerebralYear.get(), Boolean.valueOf(this.smoking), (this.smoking ? this.smokingYear.get() : null), (this.smoking ? this.smokingNum.get() : null), Boolean.valueOf(this.drink), (this.drink ? this.drinkYear.get() : null), (this.drink ? this.drinkNum.get() : null), Boolean.valueOf(this.familyHypertension), Boolean.valueOf(this.familyDiabetes), Boolean.valueOf(this.familyHyperlipidemia), Boolean.valueOf(this.familyHeartDisease), Boolean.valueOf(this.familyCerebralInfarction), (this.familyOtherDisease && familyOtherText != null && !StringsKt.isBlank(familyOtherText) ? this.familyOtherDiseases.get() : null), Boolean.valueOf(this.menopause), Boolean.valueOf(this.allergy), this.allergyRemark.get(), this.buildLongTermMedicationText(), this.buildOtherDiseaseText()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable subscription) {
                    LoadingDialogManager.instance.show(ActivityBasicHealthInfoViewModel.this.getContext(), R.string.str_loading);
                }
            }).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).observeOn(AndroidSchedulers.mainThread()).doFinally(SubmitDismissLoadingAction.INSTANCE).compose(TransferFactory.newNetworkErrorTransfer()).subscribe(new Consumer<HttpResponse<Object>>() {
                @Override
                public final void accept(HttpResponse<Object> result) {
                    // Any successful reply leaves the screen; the reply body is not read.
                    ActivityBasicHealthInfoViewModel.onExitRequested(ActivityBasicHealthInfoViewModel.this);
                }
            }, IgnoreErrorConsumer.INSTANCE);
        // Adding the request to getCompositeDisposable means that disposing that composite cancels
        // the request, and the exit callback with it.
        DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Shared exit path for the header back button and a successful submit. When returnToMain is
     * set, MainActivity is started from the current activity before that activity finishes.
     */
    private final void finishActivity() {
        if(this.returnToMain) {
            MainActivity.Companion.start(this.getViewIF().getActivity());
        }

        this.getViewIF().getActivity().finish();
    }

    /**
     * Rebuilds the medication string in the format applyLongTermMedication reads. Labels go in the
     * fixed order hypertension, hyperlipidemia, heart disease, diabetes, then the other text, with
     * '#' only between items. Example: choosing hyperlipidemia and diabetes gives "<hyperlipidemia
     * label>#<diabetes label>". The other text is added only when chosen and non-blank, and an
     * empty result becomes null.
     */
    private final String buildLongTermMedicationText() {
        StringBuilder builder = new StringBuilder();
        if(this.medicationHypertension) {
            builder.append(this.getString(R.string.str_basic_health_info_long_term_medication_hypertension));
        }

        if(this.medicationHyperlipidemia) {
            // A separator is added only when something comes before it, so the result never starts
            // with '#'.
            if(builder.length() > 0) {
                builder.append("#");
            }

            builder.append(this.getString(R.string.str_basic_health_info_long_term_medication_hyperlipidemia));
        }

        if(this.medicationHeartDisease) {
            if(builder.length() > 0) {
                builder.append("#");
            }

            builder.append(this.getString(R.string.str_basic_health_info_long_term_medication_heart_disease));
        }

        if(this.medicationDiabetes) {
            if(builder.length() > 0) {
                builder.append("#");
            }

            builder.append(this.getString(R.string.str_basic_health_info_long_term_medication_diabetes));
        }

        if(this.medicationOther) {
            String otherText = this.medicationOtherText.get();
            if(otherText != null && !StringsKt.isBlank(otherText)) {
                if(builder.length() > 0) {
                    builder.append("#");
                }

                builder.append(this.medicationOtherText.get());
            }
        }

        String text = builder.toString();
        return StringsKt.isBlank(((CharSequence)text)) ? null : text;
    }

    /**
     * Builds the other-disease string in the same format, in the order tumor, stomach ulcer,
     * kidney, liver, then the other text. It returns null when nothing is chosen, and submitForm
     * sends that null as it is.
     */
    private final String buildOtherDiseaseText() {
        StringBuilder builder = new StringBuilder();
        if(this.otherDiseaseTumor) {
            builder.append(this.getString(R.string.str_basic_health_info_other_disease_tumor));
        }

        if(this.otherDiseaseStomach) {
            if(builder.length() > 0) {
                builder.append("#");
            }

            builder.append(this.getString(R.string.str_basic_health_info_other_disease_stomach_ulcer));
        }

        if(this.otherDiseaseKidney) {
            if(builder.length() > 0) {
                builder.append("#");
            }

            builder.append(this.getString(R.string.str_basic_health_info_other_disease_kidney_disease));
        }

        if(this.otherDiseaseLiver) {
            if(builder.length() > 0) {
                builder.append("#");
            }

            builder.append(this.getString(R.string.str_basic_health_info_other_disease_liver_disease));
        }

        if(this.otherDiseaseOther) {
            String otherText = this.diseaseOtherText.get();
            if(otherText != null && !StringsKt.isBlank(otherText)) {
                if(builder.length() > 0) {
                    builder.append("#");
                }

                builder.append(this.diseaseOtherText.get());
            }
        }

        String text = builder.toString();
        return StringsKt.isBlank(((CharSequence)text)) ? null : text;
    }

    /**
     * Fetches the user detail on the io scheduler while the loading dialog shows. It unwraps the
     * response, the result and then the data. On the main thread it hands the record's user info
     * and cardiovascular history to applyHealthInfo. Any error is shown as a toast by
     * ErrorToastConsumer, and LoadDismissLoadingAction closes the dialog in doFinally.
     */
    private final void loadUserInfo() {
        Disposable disposable = ConfigProvider.FACTORY.get().getUserDetail().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable subscription) {
                    LoadingDialogManager.instance.show(ActivityBasicHealthInfoViewModel.this.getContext(), R.string.str_loading);
                }
            }).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).compose(PageTransformers.Companion.dataTransform()).observeOn(AndroidSchedulers.mainThread()).doFinally(LoadDismissLoadingAction.INSTANCE).compose(TransferFactory.newNetworkErrorTransfer()).subscribe(new Consumer<UserResponse>() {
                @Override
                public final void accept(UserResponse response) {
                    // UserResponse splits into the basic record and the cardiovascular history. If
                    // either is null, applyHealthInfo returns without changing the form.
                    ActivityBasicHealthInfoViewModel.applyHealthInfoTo(ActivityBasicHealthInfoViewModel.this, response.getUserInfo(), response.getCardiovascularHistory());
                }
            }, ErrorToastConsumer.INSTANCE);

        DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }

    /**
     * Binds the header model from createHeaderModel into the binding's flyHeader container, with
     * this view model as the owner argument.
     */
    private final void initHeader() {
        ViewModelBinder.INSTANCE.bind(this.getViewIF().getBinding().flyHeader, this, this.createHeaderModel());
    }

    /**
     * Yes/no display for allergy: the chosen side gets the filled drawable and the other side's
     * background is cleared to null. It does nothing unless isAttach is true, so calls made before
     * the view attaches leave the views untouched.
     */
    private final void updateAllergyViews() {
        if(isAttach()) {
            if(this.allergy) {
                this.getViewIF().getBinding().tvAllergyYes.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp);
                TextView tvAllergyNo = this.getViewIF().getBinding().tvAllergyNo;
                tvAllergyNo.setBackground(null);
            }
            else {
                TextView tvAllergyYes = this.getViewIF().getBinding().tvAllergyYes;
                tvAllergyYes.setBackground(null);
                this.getViewIF().getBinding().tvAllergyNo.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp);
            }
        }
    }

    /**
     * Picks the drink indicator image from the flag, and only while attached.
     */
    private final void updateDrinkViews() {
        if(isAttach()) {
            this.getViewIF().getBinding().ivDrink.setImageResource((this.drink ? R.drawable.shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp : R.drawable.shape_color_ffffff_stroke_1dp_color_8b8b8b_corners));
        }
    }

    /**
     * Repaints every family-history chip from the flags. 'No' gets the selected gradient only when
     * all six flags are false. Each true flag greys 'No' and highlights its own chip, and each
     * false flag greys its chip. Example: with only familyDiabetes true, 'No' is grey and the
     * diabetes chip is highlighted.
     */
    private final void updateFamilyHistoryViews() {
        if(!this.familyHypertension && !this.familyDiabetes && !this.familyHyperlipidemia && !this.familyHeartDisease && !this.familyCerebralInfarction && !this.familyOtherDisease) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }

        if(this.familyHypertension) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvFamilyHistoryHypertension.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvFamilyHistoryHypertension.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.familyDiabetes) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvFamilyHistoryDiabetes.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvFamilyHistoryDiabetes.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.familyHyperlipidemia) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvFamilyHistoryHyperlipidemia.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvFamilyHistoryHyperlipidemia.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.familyHeartDisease) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvFamilyHistoryHeartDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvFamilyHistoryHeartDisease.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.familyCerebralInfarction) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvFamilyHistoryCerebrovascularDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvFamilyHistoryCerebrovascularDisease.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.familyOtherDisease) {
            this.getViewIF().getBinding().tvFamilyHistoryNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvFamilyHistoryOther.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvFamilyHistoryOther.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }
    }

    /**
     * Uses the same repaint rule for the medication chips and their five flags. The early return
     * only skips greying the 'other' chip once it has been highlighted.
     */
    private final void updateLongTermMedicationViews() {
        if(!this.medicationHypertension && !this.medicationHyperlipidemia && !this.medicationHeartDisease && !this.medicationDiabetes && !this.medicationOther) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }

        if(this.medicationHypertension) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvLongTermMedicationHypertension.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvLongTermMedicationHypertension.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.medicationHyperlipidemia) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvLongTermMedicationHyperlipidemia.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvLongTermMedicationHyperlipidemia.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.medicationHeartDisease) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvLongTermMedicationHeartDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvLongTermMedicationHeartDisease.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.medicationDiabetes) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvLongTermMedicationDiabetes.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvLongTermMedicationDiabetes.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.medicationOther) {
            this.getViewIF().getBinding().tvLongTermMedicationNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvLongTermMedicationOther.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            return;
        }

        this.getViewIF().getBinding().tvLongTermMedicationOther.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
    }

    /**
     * Same two-state display as updateAllergyViews, for menopause.
     */
    private final void updateMenopauseViews() {
        if(isAttach()) {
            if(this.menopause) {
                this.getViewIF().getBinding().tvMenopauseYes.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp);
                TextView tvMenopauseNo = this.getViewIF().getBinding().tvMenopauseNo;
                tvMenopauseNo.setBackground(null);
            }
            else {
                TextView tvMenopauseYes = this.getViewIF().getBinding().tvMenopauseYes;
                tvMenopauseYes.setBackground(null);
                this.getViewIF().getBinding().tvMenopauseNo.setBackgroundResource(R.drawable.shape_color_19a359_corners_radius_44dp);
            }
        }
    }

    /**
     * Same repaint rule for the other-disease chips and their five flags.
     */
    private final void updateOtherDiseaseViews() {
        if(!this.otherDiseaseTumor && !this.otherDiseaseStomach && !this.otherDiseaseKidney && !this.otherDiseaseLiver && !this.otherDiseaseOther) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }

        if(this.otherDiseaseTumor) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvOtherDiseaseTumor.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvOtherDiseaseTumor.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.otherDiseaseStomach) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvOtherDiseaseStomachUlcer.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvOtherDiseaseStomachUlcer.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.otherDiseaseKidney) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvOtherDiseaseKidneyDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvOtherDiseaseKidneyDisease.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.otherDiseaseLiver) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvOtherDiseaseLiverDisease.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
        }
        else {
            this.getViewIF().getBinding().tvOtherDiseaseLiverDisease.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
        }

        if(this.otherDiseaseOther) {
            this.getViewIF().getBinding().tvOtherDiseaseNo.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
            this.getViewIF().getBinding().tvOtherDiseaseOther.setBackgroundResource(R.drawable.shape_gradient_color_43c378_d5efb1_corners_radius_44dp);
            return;
        }

        this.getViewIF().getBinding().tvOtherDiseaseOther.setBackgroundResource(R.drawable.shape_gradient_color_dddddd_corners_radius_44dp);
    }

    /**
     * Picks the smoking indicator image from the flag, and only while attached.
     */
    private final void updateSmokingViews() {
        if(isAttach()) {
            this.getViewIF().getBinding().ivSmoking.setImageResource((this.smoking ? R.drawable.shape_oval_gradient_color_43c378_d5efb1_corners_radius_44dp : R.drawable.shape_color_ffffff_stroke_1dp_color_8b8b8b_corners));
        }
    }

    /**
     * Each toggle handler flips one flag and repaints only its own view; submitForm reads the flag
     * later.
     */
    public final void toggleAllergy() {
        this.allergy = !this.allergy;
        this.updateAllergyViews();
    }

    /**
     * Entry point for the submit action; all checks happen in submitForm.
     */
    public final void onSubmitClick() {
        this.submitForm();
    }

    public final void toggleDrink() {
        this.drink = !this.drink;
        this.updateDrinkViews();
    }

    public final void toggleMenopause() {
        this.menopause = !this.menopause;
        this.updateMenopauseViews();
    }

    public final void toggleSmoking() {
        this.smoking = !this.smoking;
        this.updateSmokingViews();
    }

    public final ObservableField<String> getAllergyRemark() {
        return this.allergyRemark;
    }

    public final ObservableField<String> getDrinkNum() {
        return this.drinkNum;
    }

    public final ObservableField<String> getSmokingNum() {
        return this.smokingNum;
    }

    /**
     * The first call to each of these accessors resolves the view from the binding, and later
     * calls return that same instance.
     */
    public final AppCompatEditText getOtherDiseaseEdit() {
        return (AppCompatEditText) this.otherDiseaseEdit.getValue();
    }

    public final AppCompatEditText getFamilyDiseaseEdit() {
        return (AppCompatEditText) this.familyDiseaseEdit.getValue();
    }

    public final AppCompatEditText getMedicationEdit() {
        return (AppCompatEditText) this.medicationEdit.getValue();
    }

    public final ObservableBoolean getCompletedFlag() {
        return this.completedFlag;
    }

    @Override  // io.galvafen.mvvm.core.viewmodel.BaseViewModel
    public void onViewAttached(View view) {
        this.initHeader();
        UserInfoTable userInfoTable = AppLogger.getInstance().getUserInfo();
        // The flag is only set when a stored user exists and its gender is exactly 2.
        if(userInfoTable != null && userInfoTable.getGender() == 2) {
            this.completedFlag.set(true);
        }

        this.loadUserInfo();
    }

    /**
     * Exposes diseaseOtherText. applyOtherDisease fills it from an unmatched item, and
     * buildOtherDiseaseText appends it.
     */
    public final ObservableField<String> getOtherDiseaseText() {
        return this.diseaseOtherText;
    }

    /**
     * Handles taps on family-history chips by view id. A disease chip flips its flag. 'No' clears
     * all six flags and the other text. 'other' flips its flag and enables or disables its edit,
     * clearing the text when it is turned off. An id that matches no case changes nothing, but the
     * chips are still repainted.
     */
    public final void onFamilyHistoryClick(View view) {
        switch(view.getId()) {
            case R.id.tv_family_history_cerebrovascular_disease: {
                this.familyCerebralInfarction = !this.familyCerebralInfarction;
                break;
            }
            case R.id.tv_family_history_diabetes: {
                this.familyDiabetes = !this.familyDiabetes;
                break;
            }
            case R.id.tv_family_history_heart_disease: {
                this.familyHeartDisease = !this.familyHeartDisease;
                break;
            }
            case R.id.tv_family_history_hyperlipidemia: {
                this.familyHyperlipidemia = !this.familyHyperlipidemia;
                break;
            }
            case R.id.tv_family_history_hypertension: {
                this.familyHypertension = !this.familyHypertension;
                break;
            }
            case R.id.tv_family_history_no: {
                this.familyHypertension = false;
                this.familyDiabetes = false;
                this.familyHyperlipidemia = false;
                this.familyHeartDisease = false;
                this.familyCerebralInfarction = false;
                this.familyOtherDisease = false;
                this.familyOtherDiseases.set(null);
                break;
            }
            case R.id.tv_family_history_other: {
                this.familyOtherDisease = !this.familyOtherDisease;
                if(!this.familyOtherDisease) {
                    this.familyOtherDiseases.set(null);
                    EditText etOtherFamilyDisease = this.getFamilyDiseaseEdit();
                    etOtherFamilyDisease.setEnabled(false);
                }
                else {
                    EditText etOtherFamilyDisease = this.getFamilyDiseaseEdit();
                    etOtherFamilyDisease.setEnabled(true);
                }

                break;
            }
        }

        this.updateFamilyHistoryViews();
    }

    /**
     * Exposes familyOtherDiseases, which submitForm sends only while the family 'other' choice is
     * on.
     */
    public final ObservableField<String> getFamilyDiseaseText() {
        return this.familyOtherDiseases;
    }

    @Override  // io.galvafen.mvvm.core.viewmodel.BaseViewModel
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Same scheme as onFamilyHistoryClick, for long-term medication. Here 'other' controls the
     * medication edit and medicationOtherText.
     */
    public final void onMedicationClick(View view) {
        switch(view.getId()) {
            case R.id.tv_long_term_medication_diabetes: {
                this.medicationDiabetes = !this.medicationDiabetes;
                break;
            }
            case R.id.tv_long_term_medication_heart_disease: {
                this.medicationHeartDisease = !this.medicationHeartDisease;
                break;
            }
            case R.id.tv_long_term_medication_hyperlipidemia: {
                this.medicationHyperlipidemia = !this.medicationHyperlipidemia;
                break;
            }
            case R.id.tv_long_term_medication_hypertension: {
                this.medicationHypertension = !this.medicationHypertension;
                break;
            }
            case R.id.tv_long_term_medication_no: {
                this.medicationHypertension = false;
                this.medicationHyperlipidemia = false;
                this.medicationHeartDisease = false;
                this.medicationDiabetes = false;
                this.medicationOther = false;
                this.medicationOtherText.set(null);
                break;
            }
            case R.id.tv_long_term_medication_other: {
                this.medicationOther = !this.medicationOther;
                if(!this.medicationOther) {
                    this.medicationOtherText.set(null);
                    EditText etOtherLongTermMedication = this.getMedicationEdit();
                    etOtherLongTermMedication.setEnabled(false);
                }
                else {
                    EditText etOtherLongTermMedication = this.getMedicationEdit();
                    etOtherLongTermMedication.setEnabled(true);
                }

                break;
            }
        }

        this.updateLongTermMedicationViews();
    }

    /**
     * Exposes medicationOtherText, which buildLongTermMedicationText appends only when
     * medicationOther is true and the text is non-blank.
     */
    public final ObservableField<String> getMedicationText() {
        return this.medicationOtherText;
    }

    /**
     * Same scheme again, for other diseases. Here 'other' controls the other-disease edit and
     * diseaseOtherText.
     */
    public final void onOtherDiseaseClick(View view) {
        switch(view.getId()) {
            case R.id.tv_other_disease_kidney_disease: {
                this.otherDiseaseKidney = !this.otherDiseaseKidney;
                break;
            }
            case R.id.tv_other_disease_liver_disease: {
                this.otherDiseaseLiver = !this.otherDiseaseLiver;
                break;
            }
            case R.id.tv_other_disease_no: {
                this.otherDiseaseTumor = false;
                this.otherDiseaseStomach = false;
                this.otherDiseaseKidney = false;
                this.otherDiseaseLiver = false;
                this.otherDiseaseOther = false;
                this.diseaseOtherText.set(null);
                break;
            }
            case R.id.tv_other_disease_other: {
                this.otherDiseaseOther = !this.otherDiseaseOther;
                if(!this.otherDiseaseOther) {
                    this.diseaseOtherText.set(null);
                    EditText etOtherDisease = this.getOtherDiseaseEdit();
                    etOtherDisease.setEnabled(false);
                }
                else {
                    EditText etOtherDisease = this.getOtherDiseaseEdit();
                    etOtherDisease.setEnabled(true);
                }

                break;
            }
            case R.id.tv_other_disease_stomach_ulcer: {
                this.otherDiseaseStomach = !this.otherDiseaseStomach;
                break;
            }
            case R.id.tv_other_disease_tumor: {
                this.otherDiseaseTumor = !this.otherDiseaseTumor;
                break;
            }
        }

        this.updateOtherDiseaseViews();
    }

    /**
     * Each condition year exposed here goes through isYearValid, and submitForm sends it with a
     * presence flag derived from it.
     */
    public final ObservableField<String> getCerebralYear() {
        return this.cerebralYear;
    }

    public final ObservableField<String> getCoronaryYear() {
        return this.coronaryYear;
    }

    public final ObservableField<String> getDiabetesYear() {
        return this.diabetesYear;
    }

    /**
     * The drink and smoking years are checked only for digits, and submitForm sends them only
     * while their flag is set.
     */
    public final ObservableField<String> getDrinkYear() {
        return this.drinkYear;
    }

    public final ObservableField<String> getHyperlipidemiaYear() {
        return this.hyperlipidemiaYear;
    }

    public final ObservableField<String> getHypertensionYear() {
        return this.hypertensionYear;
    }

    public final ObservableField<String> getMiocardialYear() {
        return this.miocardialYear;
    }

    public final ObservableField<String> getSmokingYear() {
        return this.smokingYear;
    }
}
