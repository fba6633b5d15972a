package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewBindingKt;
import app.binding3.TextBindingAdapter;
import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityHealthInformationViewModel;

/**
 * Plays two roles at once: as a ViewDataBinding subclass it turns observable changes into view
 * updates, and as a PositionClickListener.ItemClickCallback it is the callback handed to every
 * click listener it creates. mViewModel and the view fields not declared here, such as nameInput,
 * tvMale or valueK, come from the superclass and are filled through its constructor, so they can
 * be used as soon as the super call returns.
 */
@SuppressWarnings("unchecked")
public class ActivityHealthInformationBinding2 extends ActivityHealthInformationBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them and hasPendingBindings has no
     * child bindings to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the bindings array for the views mapBindings locates by id; its
     * 51 entries fill slots 72 to 122, and each of those slots is passed to the superclass
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must agree with the bindings[...] casts in the private constructor;
        // for example R.id.lly_heart_drug goes to slot 122, which the constructor casts to
        // LinearLayout. The 123 passed to mapBindings is one more than the highest slot, 122, and
        // has to grow if a higher slot is added.
        sViewsWithIds.put(R.id.fly_header, 72);
        sViewsWithIds.put(R.id.history_of_cardiovascular_disease_title, 73);
        sViewsWithIds.put(R.id.tv_tip, 74);
        sViewsWithIds.put(R.id.tv_relation_ship, 75);
        sViewsWithIds.put(R.id.iv_go, 76);
        sViewsWithIds.put(R.id.tv_tip1, 77);
        sViewsWithIds.put(R.id.tv_name, 78);
        sViewsWithIds.put(R.id.tv_tip2, 79);
        sViewsWithIds.put(R.id.tv_birthday, 80);
        sViewsWithIds.put(R.id.iv_go1, 81);
        sViewsWithIds.put(R.id.tv_tip_gender, 82);
        sViewsWithIds.put(R.id.tv_gender, 83);
        sViewsWithIds.put(R.id.tv_tip3, 84);
        sViewsWithIds.put(R.id.tv_height, 85);
        sViewsWithIds.put(R.id.iv_go_height, 86);
        sViewsWithIds.put(R.id.tv_tip4, 87);
        sViewsWithIds.put(R.id.tv_weight, 88);
        sViewsWithIds.put(R.id.iv_go_weight, 89);
        sViewsWithIds.put(R.id.tv_tip5, 90);
        sViewsWithIds.put(R.id.tv_smoke, 91);
        sViewsWithIds.put(R.id.tv_smoke_yes, 92);
        sViewsWithIds.put(R.id.tv_smoke_no, 93);
        sViewsWithIds.put(R.id.tv_tip6, 94);
        sViewsWithIds.put(R.id.tv_drink, 95);
        sViewsWithIds.put(R.id.tv_drink_yes, 96);
        sViewsWithIds.put(R.id.tv_drink_no, 97);
        sViewsWithIds.put(R.id.tv_tip7, 98);
        sViewsWithIds.put(R.id.tv_problem_title, 99);
        sViewsWithIds.put(R.id.tv_tip8, 100);
        sViewsWithIds.put(R.id.tv_des_title, 101);
        sViewsWithIds.put(R.id.tv_hypertension_title, 102);
        sViewsWithIds.put(R.id.tv_hypertension_year_title, 103);
        sViewsWithIds.put(R.id.tv_hypertension_drug_year_title, 104);
        sViewsWithIds.put(R.id.tv_parent_hypertension, 105);
        sViewsWithIds.put(R.id.lly_hypertension_drug, 106);
        sViewsWithIds.put(R.id.tv_hyperlipidemia_title, 107);
        sViewsWithIds.put(R.id.tv_hyperlipidemia_year_title, 108);
        sViewsWithIds.put(R.id.tv_hyperlipidemia_drug_year_title, 109);
        sViewsWithIds.put(R.id.tv_hyperlipidemia_parent_hypertension, 110);
        sViewsWithIds.put(R.id.lly_hyperlipidemia_drug, 111);
        sViewsWithIds.put(R.id.tv_heart_title, 112);
        sViewsWithIds.put(R.id.tv_heart_problem_title, 113);
        sViewsWithIds.put(R.id.tv_heart_check, 114);
        sViewsWithIds.put(R.id.tv_electrocardiogram_result, 115);
        sViewsWithIds.put(R.id.tv_heart_color_result, 116);
        sViewsWithIds.put(R.id.tv_heart_ct_result, 117);
        sViewsWithIds.put(R.id.tv_heart_image_result, 118);
        sViewsWithIds.put(R.id.tv_heart_year_title, 119);
        sViewsWithIds.put(R.id.tv_heart_drug_year_title, 120);
        sViewsWithIds.put(R.id.tv_heart_parent_hypertension, 121);
        sViewsWithIds.put(R.id.lly_heart_drug, 122);
    }

    // views
    @NonNull
    private final LinearLayout linearLayoutRoot;
    /**
     * Slot 1; a click sends id 1, which onItemClick turns into onRelationshipClick().
     */
    @NonNull
    private final ConstraintLayout constraintLayoutTop;
    /**
     * Slot 10; its click id 6 leads to onWeightClick().
     */
    @NonNull
    private final ConstraintLayout constraintLayoutSecond;
    /**
     * Slot 11; shows getWeight() (observable slot 34) in one direction only, since no text watcher
     * is attached to it.
     */
    @NonNull
    private final AppCompatTextView textViewTitle;
    /**
     * Slot 12; click id 7, handled by onSmokeClick().
     */
    @NonNull
    private final LinearLayout linearLayoutHypertension;
    /**
     * Slot 13; click id 8, handled by onDrinkClick().
     */
    @NonNull
    private final LinearLayout linearLayoutHyperlipidemia;
    /**
     * Slot 18 of the bindings array; its text is refreshed from the view model under dirty bit
     * 0x100.
     */
    @NonNull
    private final AppCompatEditText editTextName;
    /**
     * Slot 19; its visibility follows getHypertensionChecked() (observable slot 35) through
     * bindVisibleGone.
     */
    @NonNull
    private final CardView cardViewHeight;
    /**
     * Slot 2; one-way text from getRelationshipText() (observable slot 5).
     */
    @NonNull
    private final AppCompatTextView textViewBirthday;
    /**
     * Slot 24; two-way with getHighPressure() (observable slot 17).
     */
    @NonNull
    private final AppCompatEditText editTextHeight;
    /**
     * Slot 25; two-way with getLowPressure() (observable slot 21).
     */
    @NonNull
    private final AppCompatEditText editTextWeight;
    /**
     * Slot 26; click id 17, handled by onHypertensionDrugClick().
     */
    @NonNull
    private final AppCompatImageView imageViewGoHeight;
    /**
     * Slot 27; visibility follows getHyperlipidemiaChecked() (observable slot 15).
     */
    @NonNull
    private final CardView cardViewWeight;
    /**
     * Slot 3; two-way with getUserName() (observable slot 24).
     */
    @NonNull
    private final AppCompatEditText editTextSmoke;
    /**
     * Slot 32; two-way with getHyperlipidemiaTotalCholesterol() (observable slot 31).
     */
    @NonNull
    private final AppCompatEditText editTextDrink;
    /**
     * Slot 33; two-way with getHyperlipidemiaLowDensityLipoprotein(), which is also observable
     * slot 33: the two 33s belong to separate numberings, the bindings array and the registered
     * observables.
     */
    @NonNull
    private final AppCompatEditText editTextProblem;
    /**
     * Slot 34; two-way with getHyperlipidemiaTriglyceride() (observable slot 10).
     */
    @NonNull
    private final AppCompatEditText editTextDes;
    /**
     * Slot 35; two-way with getHyperlipidemiaHighDensityLipoprotein() (observable slot 7).
     */
    @NonNull
    private final AppCompatEditText editTextHypertension;
    /**
     * Slot 36; click id 22, handled by onHyperlipidemiaDrugClick().
     */
    @NonNull
    private final AppCompatImageView imageViewGoWeight;
    /**
     * Slot 37; visibility follows getHeartDiseaseChecked() (observable slot 2).
     */
    @NonNull
    private final CardView cardViewGender;
    /**
     * Slot 4; click id 2, handled by onBirthdayClick().
     */
    @NonNull
    private final ConstraintLayout constraintLayoutHeart;
    /**
     * Slot 5; one-way text from getBirthdayText() (observable slot 30).
     */
    @NonNull
    private final AppCompatTextView textViewHeartTitle;
    /**
     * Slot 55; two-way with getHeartDiseaseTotalCholesterol() (observable slot 18).
     */
    @NonNull
    private final AppCompatEditText editTextHeart;
    /**
     * Slot 56; two-way with getHeartDiseaseLowDensityLipoprotein() (observable slot 23).
     */
    @NonNull
    private final AppCompatEditText editTextElectrocardiogram;
    /**
     * Slot 57; two-way with getHeartDiseaseTriglyceride() (observable slot 3).
     */
    @NonNull
    private final AppCompatEditText editTextHeartColor;
    /**
     * Slot 58; two-way with getHeartDiseaseHighDensityLipoprotein() (observable slot 29).
     */
    @NonNull
    private final AppCompatEditText editTextHeartCt;
    /**
     * Slot 59; click id 36, handled by onHeartDiseaseDrugClick().
     */
    @NonNull
    private final AppCompatImageView imageViewHeartImage;
    /**
     * Slot 60; visibility follows getOtherChecked() (observable slot 1).
     */
    @NonNull
    private final CardView cardViewHeartImage;
    /**
     * Slot 70; two-way with getOtherDiseaseName() (observable slot 27).
     */
    @NonNull
    private final AppCompatEditText editTextHeartDrug;
    /**
     * Slot 8; click id 5, handled by onHeightClick().
     */
    @NonNull
    private final ConstraintLayout constraintLayoutDrink;
    /**
     * Slot 9; one-way display of observable slot 14.
     */
    @NonNull
    private final AppCompatTextView textViewTip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener5;
    /**
     * Like every mOnClickListenerN field, this one is a PositionClickListener created in the
     * constructor with id N and this binding as its callback, then attached in the full-rebind
     * block of executeBindings. The number in the name is the id onItemClick switches on; the
     * order in which the fields are declared has no meaning, and each of the 46 listeners is
     * attached to exactly one view.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener36;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener37;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener15;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener46;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener13;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener25;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener14;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener35;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener11;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener23;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener24;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener12;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener33;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener45;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener9;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener21;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener8;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener22;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener34;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener10;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener31;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener43;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener18;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener30;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener6;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener44;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener20;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener32;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener7;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener19;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener40;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener16;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener28;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener42;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener29;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener41;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener17;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener38;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener26;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener27;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener39;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameInputTextWatcher = new InverseBindingListener() {
        // Copies nameInput's text into getEcgResult(), the same field that executeBindings reads
        // into nameInput under bit 0. The set raises bit 0x1 through onFieldChanged0, and the next
        // pass calls setText with the text nameInput already shows; the library's setText skips
        // unchanged text, so the exchange stops after one round instead of looping.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            // Copied into a local so the null check and the getter call use one reference even if
            // setViewModel replaces mViewModel on another thread in between.
            ActivityHealthInformationViewModel viewModel = mViewModel;
            // Without a view model the typed text is not stored anywhere; a view model bound later
            // raises bit 25, and the next pass writes that view model's own values over the view.
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getEcgResult();
                // A getter returning null drops the edit too; in that case executeBindings also
                // registers nothing in slot 0 and writes null text to nameInput.
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Carries phoneInput's text into getCardiacCtResult(). The resulting bit 0x10000000 (slot 28)
     * matches mask 0x1012000000, so the next pass re-reads that field and calls setText on
     * phoneInput. The enabled flag of the same view travels the other way only, from
     * getCardiacCtChecked() in slot 22.
     */
    private InverseBindingListener phoneInputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getCardiacCtResult();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Stores idInput's text through getElectrocardiogramResult(), slot 9. Bit 0x200 then matches
     * 0x1002000200 only at that read and at idInput's setText, so no other view refreshes.
     * idInput's enabled flag is slot 32, a different observable from the getEcgChecked() flag that
     * gates nameInput.
     */
    private InverseBindingListener idInputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(idInput);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getElectrocardiogramResult();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * remarkInput's text goes to getCardiacAngiographyResult(), slot 16, bit 0x10000, while its
     * enabled flag comes one way from slot 20. This watcher and the three above serve views held
     * by the superclass; the thirteen below serve fields declared in this class.
     */
    private InverseBindingListener remarkInputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(remarkInput);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getCardiacAngiographyResult();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * editTextName writes to getSymptomRemark(), not getEcgResult(). The two name views are backed
     * by separate fields (slots 8 and 0).
     */
    private InverseBindingListener editTextNameWatcher = new InverseBindingListener() {
        // The set comes back as bit 0x100 through onFieldChanged8, and mask 0x1002000100 limits
        // the refresh to editTextName's read and setText.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextName);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getSymptomRemark();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * The set raises bit 0x20000 through onFieldChanged17; only mask 0x1002020000 contains it, so
     * editTextHeight is the one view refreshed, and textViewTip, which reads slot 14, keeps its
     * text.
     */
    private InverseBindingListener editTextHeightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextHeight);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHighPressure();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * getLowPressure() is slot 21; its bit 0x200000 appears only in mask 0x1002200000, which
     * refreshes editTextWeight. textViewTitle, which shows getWeight() from slot 34, does not
     * react to these edits.
     */
    private InverseBindingListener editTextWeightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextWeight);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getLowPressure();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 24: onFieldChanged24 raises bit 0x1000000, which mask 0x1003000000 picks up to refresh
     * editTextSmoke.
     */
    private InverseBindingListener editTextSmokeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextSmoke);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getUserName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 31: bit 0x80000000 and mask 0x1082000000 (bits 36, 31 and 25) bring the stored value
     * back to editTextDrink.
     */
    private InverseBindingListener editTextDrinkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextDrink);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHyperlipidemiaTotalCholesterol();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 33: bit 0x200000000 and mask 0x1202000000 bring the stored value back to
     * editTextProblem.
     */
    private InverseBindingListener editTextProblemWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextProblem);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHyperlipidemiaLowDensityLipoprotein();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 10: bit 0x400 and mask 0x1002000400 bring the stored value back to editTextDes.
     */
    private InverseBindingListener editTextDesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextDes);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHyperlipidemiaTriglyceride();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 7: bit 0x80 and mask 0x1002000080 bring the stored value back to editTextHypertension.
     */
    private InverseBindingListener editTextHypertensionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextHypertension);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHyperlipidemiaHighDensityLipoprotein();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 18: bit 0x40000 and mask 0x1002040000 bring the stored value back to editTextHeart.
     */
    private InverseBindingListener editTextHeartWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextHeart);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHeartDiseaseTotalCholesterol();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 23: bit 0x800000 and mask 0x1002800000 bring the stored value back to
     * editTextElectrocardiogram; this is a different field from getElectrocardiogramResult(),
     * which idInput edits.
     */
    private InverseBindingListener editTextElectrocardiogramWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextElectrocardiogram);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHeartDiseaseLowDensityLipoprotein();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 3: bit 0x8 and mask 0x1002000008 bring the stored value back to editTextHeartColor.
     */
    private InverseBindingListener editTextHeartColorWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextHeartColor);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHeartDiseaseTriglyceride();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 29: bit 0x20000000 and mask 0x1022000000 bring the stored value back to
     * editTextHeartCt; getCardiacCtResult(), behind phoneInput, is a separate field.
     */
    private InverseBindingListener editTextHeartCtWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextHeartCt);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHeartDiseaseHighDensityLipoprotein();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Slot 27: bit 0x8000000 and mask 0x100a000000 bring the stored value back to
     * editTextHeartDrug.
     */
    private InverseBindingListener editTextHeartDrugWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextHeartDrug);
            ActivityHealthInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getOtherDiseaseName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Entry point for an inflated root view: mapBindings walks the view tree and returns the
     * 123-element array that the private constructor unpacks, placing views by their binding tags
     * and by the ids listed in sViewsWithIds.
     */
    public ActivityHealthInformationBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array starts with null in every slot, so a view mapBindings cannot find leaves its
        // slot null, and the setTag(null) calls in the private constructor would then throw a
        // NullPointerException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));

    }

    /**
     * Splits the slots between the superclass, which takes 92 view casts matched purely by
     * position to its constructor parameters, and the 31 fields of this class; reordering the cast
     * arguments would hand views to the wrong superclass fields or fail the casts.
     */
    private ActivityHealthInformationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 36 is the number of local observable slots, the range 0 to 35 that onFieldChange handles
        // and updateRegistration uses. A 37th observable could not simply take bit 36, because
        // that bit already means invalidate all in every mask.
        super(bindingComponent, root, 36
                , (android.widget.TextView) bindings[71]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[50]
                , (android.widget.FrameLayout) bindings[72]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
                , (android.widget.LinearLayout) bindings[122]
                , (android.widget.LinearLayout) bindings[111]
                , (android.widget.LinearLayout) bindings[106]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[96]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[119]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[92]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Tags are cleared only after the views have been taken from the bindings array; the
        // fields of this class get the same treatment right after their own casts below.
        this.tvFemale.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.idInput.setTag(null);
        this.remarkInput.setTag(null);
        this.linearLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.linearLayoutRoot.setTag(null);
        this.constraintLayoutTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayoutTop.setTag(null);
        this.constraintLayoutSecond = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.constraintLayoutSecond.setTag(null);
        this.textViewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textViewTitle.setTag(null);
        this.linearLayoutHypertension = (android.widget.LinearLayout) bindings[12];
        this.linearLayoutHypertension.setTag(null);
        this.linearLayoutHyperlipidemia = (android.widget.LinearLayout) bindings[13];
        this.linearLayoutHyperlipidemia.setTag(null);
        this.editTextName = (androidx.appcompat.widget.AppCompatEditText) bindings[18];
        this.editTextName.setTag(null);
        this.cardViewHeight = (androidx.cardview.widget.CardView) bindings[19];
        this.cardViewHeight.setTag(null);
        this.textViewBirthday = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textViewBirthday.setTag(null);
        this.editTextHeight = (androidx.appcompat.widget.AppCompatEditText) bindings[24];
        this.editTextHeight.setTag(null);
        this.editTextWeight = (androidx.appcompat.widget.AppCompatEditText) bindings[25];
        this.editTextWeight.setTag(null);
        this.imageViewGoHeight = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.imageViewGoHeight.setTag(null);
        this.cardViewWeight = (androidx.cardview.widget.CardView) bindings[27];
        this.cardViewWeight.setTag(null);
        this.editTextSmoke = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.editTextSmoke.setTag(null);
        this.editTextDrink = (androidx.appcompat.widget.AppCompatEditText) bindings[32];
        this.editTextDrink.setTag(null);
        this.editTextProblem = (androidx.appcompat.widget.AppCompatEditText) bindings[33];
        this.editTextProblem.setTag(null);
        this.editTextDes = (androidx.appcompat.widget.AppCompatEditText) bindings[34];
        this.editTextDes.setTag(null);
        this.editTextHypertension = (androidx.appcompat.widget.AppCompatEditText) bindings[35];
        this.editTextHypertension.setTag(null);
        this.imageViewGoWeight = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.imageViewGoWeight.setTag(null);
        this.cardViewGender = (androidx.cardview.widget.CardView) bindings[37];
        this.cardViewGender.setTag(null);
        this.constraintLayoutHeart = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.constraintLayoutHeart.setTag(null);
        this.textViewHeartTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textViewHeartTitle.setTag(null);
        this.editTextHeart = (androidx.appcompat.widget.AppCompatEditText) bindings[55];
        this.editTextHeart.setTag(null);
        this.editTextElectrocardiogram = (androidx.appcompat.widget.AppCompatEditText) bindings[56];
        this.editTextElectrocardiogram.setTag(null);
        this.editTextHeartColor = (androidx.appcompat.widget.AppCompatEditText) bindings[57];
        this.editTextHeartColor.setTag(null);
        this.editTextHeartCt = (androidx.appcompat.widget.AppCompatEditText) bindings[58];
        this.editTextHeartCt.setTag(null);
        this.imageViewHeartImage = (androidx.appcompat.widget.AppCompatImageView) bindings[59];
        this.imageViewHeartImage.setTag(null);
        this.cardViewHeartImage = (androidx.cardview.widget.CardView) bindings[60];
        this.cardViewHeartImage.setTag(null);
        this.editTextHeartDrug = (androidx.appcompat.widget.AppCompatEditText) bindings[70];
        this.editTextHeartDrug.setTag(null);
        this.constraintLayoutDrink = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.constraintLayoutDrink.setTag(null);
        this.textViewTip = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textViewTip.setTag(null);
        this.tvArrhythmia.setTag(null);
        this.tvCoronaryHeartDisease.setTag(null);
        this.tvElectrocardiogram.setTag(null);
        this.tvHeartColor.setTag(null);
        this.tvHeartCt.setTag(null);
        this.tvHeartDisease.setTag(null);
        this.valueE.setTag(null);
        this.tvHeartFailure.setTag(null);
        this.tvHeartImage.setTag(null);
        this.valueH.setTag(null);
        this.tvHyperlipidemia.setTag(null);
        this.valueJ.setTag(null);
        this.valueK.setTag(null);
        this.tvHypertension.setTag(null);
        this.valueM.setTag(null);
        this.valueN.setTag(null);
        this.tvMale.setTag(null);
        this.tvMyocardialInfarction.setTag(null);
        this.tvOther.setTag(null);
        this.tvOtherCerebralHemorrhage.setTag(null);
        this.tvOtherCerebralInfarction.setTag(null);
        this.tvOtherDiabetes.setTag(null);
        this.tvOtherDisease.setTag(null);
        this.tvOtherHeartDisease.setTag(null);
        this.tvOtherHeartFailure.setTag(null);
        this.tvOtherHeartStents.setTag(null);
        this.tvOtherHyperlipidemia.setTag(null);
        this.tvOtherHypertension.setTag(null);
        this.tvOtherRenalFailure.setTag(null);
        this.tvHeartDiseaseHereditaryNo.setTag(null);
        this.tvHeartDiseaseHereditaryYes.setTag(null);
        this.tvHyperlipidemiaHereditaryNo.setTag(null);
        this.tvHyperlipidemiaHereditaryYes.setTag(null);
        this.tvHypertensionHereditaryNo.setTag(null);
        this.tvHypertensionHereditaryYes.setTag(null);
        this.actionText.setTag(null);
        // Associates this binding with the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        // listeners
        mOnClickListener5 = new app.click.PositionClickListener(this, 5);
        // This and the surrounding lines build one PositionClickListener per id from 1 to 46, each
        // with this binding as callback. They are only created here; no view gets a click listener
        // until the first executeBindings pass runs the bit-36 block.
        mOnClickListener36 = new app.click.PositionClickListener(this, 36);
        mOnClickListener37 = new app.click.PositionClickListener(this, 37);
        mOnClickListener15 = new app.click.PositionClickListener(this, 15);
        mOnClickListener3 = new app.click.PositionClickListener(this, 3);
        mOnClickListener46 = new app.click.PositionClickListener(this, 46);
        mOnClickListener4 = new app.click.PositionClickListener(this, 4);
        mOnClickListener13 = new app.click.PositionClickListener(this, 13);
        mOnClickListener25 = new app.click.PositionClickListener(this, 25);
        mOnClickListener1 = new app.click.PositionClickListener(this, 1);
        mOnClickListener2 = new app.click.PositionClickListener(this, 2);
        mOnClickListener14 = new app.click.PositionClickListener(this, 14);
        mOnClickListener35 = new app.click.PositionClickListener(this, 35);
        mOnClickListener11 = new app.click.PositionClickListener(this, 11);
        mOnClickListener23 = new app.click.PositionClickListener(this, 23);
        mOnClickListener24 = new app.click.PositionClickListener(this, 24);
        mOnClickListener12 = new app.click.PositionClickListener(this, 12);
        mOnClickListener33 = new app.click.PositionClickListener(this, 33);
        mOnClickListener45 = new app.click.PositionClickListener(this, 45);
        mOnClickListener9 = new app.click.PositionClickListener(this, 9);
        mOnClickListener21 = new app.click.PositionClickListener(this, 21);
        mOnClickListener8 = new app.click.PositionClickListener(this, 8);
        mOnClickListener22 = new app.click.PositionClickListener(this, 22);
        mOnClickListener34 = new app.click.PositionClickListener(this, 34);
        mOnClickListener10 = new app.click.PositionClickListener(this, 10);
        mOnClickListener31 = new app.click.PositionClickListener(this, 31);
        mOnClickListener43 = new app.click.PositionClickListener(this, 43);
        mOnClickListener18 = new app.click.PositionClickListener(this, 18);
        mOnClickListener30 = new app.click.PositionClickListener(this, 30);
        mOnClickListener6 = new app.click.PositionClickListener(this, 6);
        mOnClickListener44 = new app.click.PositionClickListener(this, 44);
        mOnClickListener20 = new app.click.PositionClickListener(this, 20);
        mOnClickListener32 = new app.click.PositionClickListener(this, 32);
        mOnClickListener7 = new app.click.PositionClickListener(this, 7);
        mOnClickListener19 = new app.click.PositionClickListener(this, 19);
        mOnClickListener40 = new app.click.PositionClickListener(this, 40);
        mOnClickListener16 = new app.click.PositionClickListener(this, 16);
        mOnClickListener28 = new app.click.PositionClickListener(this, 28);
        mOnClickListener42 = new app.click.PositionClickListener(this, 42);
        mOnClickListener29 = new app.click.PositionClickListener(this, 29);
        mOnClickListener41 = new app.click.PositionClickListener(this, 41);
        mOnClickListener17 = new app.click.PositionClickListener(this, 17);
        mOnClickListener38 = new app.click.PositionClickListener(this, 38);
        mOnClickListener26 = new app.click.PositionClickListener(this, 26);
        mOnClickListener27 = new app.click.PositionClickListener(this, 27);
        mOnClickListener39 = new app.click.PositionClickListener(this, 39);
        // Must come last: it replaces the all-ones starting value of mDirtyFlags with bit 36 alone
        // and schedules the first executeBindings, which is where listeners, watchers and values
        // first reach the views.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 36 alone is enough: every read and write mask in
        // executeBindings includes 0x1000000000, and it is the only bit that also attaches
        // listeners. Example: mDirtyFlags = 0x1000000000 passes the 0x1fffffffffL gate, all 35
        // observable reads run, and the listener block runs too.
        synchronized (this) {
            mDirtyFlags = 0x1000000000L;
        }
        // requestRebind leaves the actual work to a later executeBindings call, so bits set by
        // several calls before then are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the bit 36 set by the constructor, so this stays true from
        // construction until the first pass clears mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is recognized and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivityHealthInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityHealthInformationViewModel viewModel) {
        // Moves slot 25's listener from the old view model to the new one, or removes it when the
        // new one is null, so later whole-object notifications come from the current view model
        // through onFieldChanged25.
        updateRegistration(25, viewModel);
        this.mViewModel = viewModel;
        // Bit 0x2000000 is in every read mask, so the next pass re-reads and re-registers all 35
        // observables from the new view model, while the listener block, which needs bit 36, is
        // skipped; the existing listeners still work because they read mViewModel at the moment of
        // the click.
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that variable 2 changed; this is separate from the dirty
        // bit, which only drives this binding's own views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered in slot localFieldId to the handler that
        // marks its dirty bit. The slot numbers are the first argument of updateRegistration in
        // executeBindings and setViewModel, and each cast must match what was registered there:
        // ObservableBoolean for slots 1, 2, 4, 15, 20, 22, 32 and 35, the view model for 25,
        // ObservableField<String> for the rest.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onFieldChanged1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onFieldChanged2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onFieldChanged3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onFieldChanged4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onFieldChanged5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onFieldChanged6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onFieldChanged7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onFieldChanged8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onFieldChanged9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onFieldChanged10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onFieldChanged11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onFieldChanged12((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onFieldChanged13((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onFieldChanged14((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onFieldChanged15((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onFieldChanged16((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onFieldChanged17((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onFieldChanged18((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onFieldChanged19((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onFieldChanged20((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21:
                return onFieldChanged21((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22:
                return onFieldChanged22((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23:
                return onFieldChanged23((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onFieldChanged24((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slot 25 is registered by setViewModel rather than by a read block in
            // executeBindings.
            case 25:
                return onFieldChanged25((ActivityHealthInformationViewModel) object, fieldId);
            case 26:
                return onFieldChanged26((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onFieldChanged27((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28:
                return onFieldChanged28((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29:
                return onFieldChanged29((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30:
                return onFieldChanged30((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31:
                return onFieldChanged31((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32:
                return onFieldChanged32((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33:
                return onFieldChanged33((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34:
                return onFieldChanged34((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35:
                return onFieldChanged35((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 35 return false, so they cause no rebind.
        return false;
    }

    /**
     * ObservableField and ObservableBoolean report a change of their value with fieldId 0, so only
     * that id marks the bit; any other id returns false and asks for no work. Bit 0x1 belongs to
     * getEcgResult(): on the next pass it selects that read and the setText on nameInput, nothing
     * else.
     */
    private boolean onFieldChanged0(androidx.databinding.ObservableField<java.lang.String> nameInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // true tells the library to schedule executeBindings; the bit stays set in mDirtyFlags
            // until that pass takes the snapshot.
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getOtherChecked(): bit 0x2 triggers that read and bindVisibleGone on
     * cardViewHeartImage.
     */
    private boolean onFieldChanged1(androidx.databinding.ObservableBoolean heartImageCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getHeartDiseaseChecked(): bit 0x4 triggers that read and bindVisibleGone on
     * cardViewGender.
     */
    private boolean onFieldChanged2(androidx.databinding.ObservableBoolean genderCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getHeartDiseaseTriglyceride(): bit 0x8 refreshes editTextHeartColor.
     */
    private boolean onFieldChanged3(androidx.databinding.ObservableField<java.lang.String> heartColorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, getEcgChecked(): bit 0x10 re-applies bindEnabled on nameInput and leaves its text
     * alone.
     */
    private boolean onFieldChanged4(androidx.databinding.ObservableBoolean nameInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, getRelationshipText(): bit 0x20 refreshes textViewBirthday.
     */
    private boolean onFieldChanged5(androidx.databinding.ObservableField<java.lang.String> birthdayText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, getHyperlipidemiaDrugTime(): bit 0x40 refreshes valueJ.
     */
    private boolean onFieldChanged6(androidx.databinding.ObservableField<java.lang.String> valueJText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: bit 0x80 refreshes editTextHypertension.
     */
    private boolean onFieldChanged7(androidx.databinding.ObservableField<java.lang.String> hypertensionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, getSymptomRemark(): bit 0x100 refreshes editTextName.
     */
    private boolean onFieldChanged8(androidx.databinding.ObservableField<java.lang.String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: bit 0x200 refreshes idInput's text but not its enabled flag, which is slot 32.
     */
    private boolean onFieldChanged9(androidx.databinding.ObservableField<java.lang.String> idInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: bit 0x400 refreshes editTextDes.
     */
    private boolean onFieldChanged10(androidx.databinding.ObservableField<java.lang.String> desText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, getHeartDiseaseDrugTime(): bit 0x800 refreshes valueE.
     */
    private boolean onFieldChanged11(androidx.databinding.ObservableField<java.lang.String> valueEText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, getHypertensionFindTime(): bit 0x1000 refreshes valueN.
     */
    private boolean onFieldChanged12(androidx.databinding.ObservableField<java.lang.String> valueNText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, getHypertensionDrugTime(): bit 0x2000 refreshes valueM.
     */
    private boolean onFieldChanged13(androidx.databinding.ObservableField<java.lang.String> valueMText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, getHeight(): bit 0x4000 refreshes textViewTip.
     */
    private boolean onFieldChanged14(androidx.databinding.ObservableField<java.lang.String> height, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, getHyperlipidemiaChecked(): bit 0x8000 re-applies visibility on cardViewWeight.
     */
    private boolean onFieldChanged15(androidx.databinding.ObservableBoolean weightCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16: bit 0x10000 refreshes remarkInput's text; its enabled flag is slot 20.
     */
    private boolean onFieldChanged16(androidx.databinding.ObservableField<java.lang.String> remarkInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, getHighPressure(): bit 0x20000 refreshes editTextHeight.
     */
    private boolean onFieldChanged17(androidx.databinding.ObservableField<java.lang.String> heightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18: bit 0x40000 refreshes editTextHeart.
     */
    private boolean onFieldChanged18(androidx.databinding.ObservableField<java.lang.String> heartText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, getHeartDiseaseFindTime(): bit 0x80000 refreshes valueH.
     */
    private boolean onFieldChanged19(androidx.databinding.ObservableField<java.lang.String> valueHText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, getCardiacAngiographyChecked(): bit 0x100000 re-applies bindEnabled on remarkInput.
     */
    private boolean onFieldChanged20(androidx.databinding.ObservableBoolean remarkInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21: bit 0x200000 refreshes editTextWeight.
     */
    private boolean onFieldChanged21(androidx.databinding.ObservableField<java.lang.String> weightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, getCardiacCtChecked(): bit 0x400000 re-applies bindEnabled on phoneInput.
     */
    private boolean onFieldChanged22(androidx.databinding.ObservableBoolean phoneInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23: bit 0x800000 refreshes editTextElectrocardiogram.
     */
    private boolean onFieldChanged23(androidx.databinding.ObservableField<java.lang.String> electrocardiogramText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24, getUserName(): bit 0x1000000 refreshes editTextSmoke.
     */
    private boolean onFieldChanged24(androidx.databinding.ObservableField<java.lang.String> smokeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object notification from the view model sets the same bit as setViewModel, so every
     * observable is re-read; if a getter now returns a different ObservableField or
     * ObservableBoolean, updateRegistration moves the listener onto it.
     */
    private boolean onFieldChanged25(ActivityHealthInformationViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26, getHyperlipidemiaFindTime(): bit 0x4000000 refreshes valueK.
     */
    private boolean onFieldChanged26(androidx.databinding.ObservableField<java.lang.String> valueKText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27: bit 0x8000000 refreshes editTextHeartDrug.
     */
    private boolean onFieldChanged27(androidx.databinding.ObservableField<java.lang.String> heartDrugText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28: bit 0x10000000 refreshes phoneInput's text.
     */
    private boolean onFieldChanged28(androidx.databinding.ObservableField<java.lang.String> phoneInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29: bit 0x20000000 refreshes editTextHeartCt.
     */
    private boolean onFieldChanged29(androidx.databinding.ObservableField<java.lang.String> heartCtText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30, getBirthdayText(): bit 0x40000000 refreshes textViewHeartTitle.
     */
    private boolean onFieldChanged30(androidx.databinding.ObservableField<java.lang.String> heartTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31: bit 0x80000000 refreshes editTextDrink. The L suffix matters from here on: written
     * as an int, 0x80000000 is negative and, widened to long, would also set bits 32 to 63,
     * including the invalidate-all bit 36.
     */
    private boolean onFieldChanged31(androidx.databinding.ObservableField<java.lang.String> drinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32, getElectrocardiogramChecked(): bit 0x100000000, the first that needs more than 32
     * bits, re-applies bindEnabled on idInput.
     */
    private boolean onFieldChanged32(androidx.databinding.ObservableBoolean idInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33: bit 0x200000000 refreshes editTextProblem.
     */
    private boolean onFieldChanged33(androidx.databinding.ObservableField<java.lang.String> problemText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34, getWeight(): bit 0x400000000 refreshes textViewTitle.
     */
    private boolean onFieldChanged34(androidx.databinding.ObservableField<java.lang.String> titleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 35, getHypertensionChecked(): bit 0x800000000 re-applies visibility on cardViewHeight;
     * it is the highest observable bit, one below invalidate-all.
     */
    private boolean onFieldChanged35(androidx.databinding.ObservableBoolean heightCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind in three phases: snapshot and clear the dirty bits, re-read and
     * re-register each observable whose mask matches, then write views, first listeners and
     * watchers on a full rebind, then enabled, text and visibility updates. Each view write uses
     * the same mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock that the onFieldChanged methods and
        // setViewModel use, so a bit set while the views below are being updated lands in the
        // fresh mDirtyFlags and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass uses the same view model.
        ActivityHealthInformationViewModel viewModel = mViewModel;
        // These defaults are what views receive when a block runs with no view model or a null
        // observable: null text, and false for the enabled and visibility flags. A default never
        // reaches a view on a pass where its read block was skipped, because the view write sits
        // behind the same mask.
        String viewModelNameInputTextGet = null;
        boolean viewModelHeartImageCardVisibleGet = false;
        boolean viewModelGenderCardVisibleGet = false;
        String viewModelHeartColorTextGet = null;
        boolean viewModelNameInputEnabledGet = false;
        String viewModelBirthdayTextGet = null;
        String viewModelValueJTextGet = null;
        String viewModelHypertensionTextGet = null;
        String viewModelNameTextGet = null;
        String viewModelIdInputTextGet = null;
        String viewModelDesTextGet = null;
        String viewModelValueETextGet = null;
        String viewModelValueNTextGet = null;
        String viewModelValueMTextGet = null;
        String viewModelHeightGet = null;
        boolean viewModelWeightCardVisibleGet = false;
        String viewModelRemarkInputTextGet = null;
        String viewModelHeightTextGet = null;
        String viewModelHeartTextGet = null;
        String viewModelValueHTextGet = null;
        boolean viewModelRemarkInputEnabledGet = false;
        String viewModelWeightTextGet = null;
        boolean viewModelPhoneInputEnabledGet = false;
        String viewModelElectrocardiogramTextGet = null;
        String viewModelSmokeTextGet = null;
        String viewModelValueKTextGet = null;
        String viewModelHeartDrugTextGet = null;
        String viewModelPhoneInputTextGet = null;
        String viewModelHeartCtTextGet = null;
        String viewModelHeartTitleTextGet = null;
        String viewModelDrinkTextGet = null;
        boolean viewModelIdInputEnabledGet = false;
        String viewModelProblemTextGet = null;
        String viewModelTitleTextGet = null;
        boolean viewModelHeightCardVisibleGet = false;

        // 0x1fffffffffL covers bits 0 to 36, so any set bit lets the reads run; a pass with no
        // bits set skips them all.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {


            // Each read mask is bit 36 plus bit 25 plus the observable's own bit: 0x1002000001 =
            // 0x1000000000 + 0x2000000 + 0x1. A change to getEcgResult() alone (0x1) re-reads this
            // slot and no other.
            if ((dirtyFlags & 0x1002000001L) != 0) {
                    ObservableField<String> viewModelNameInputText = null;
                    if (viewModel != null) {
                        // read viewModel.getEcgResult()
                        viewModelNameInputText = viewModel.getEcgResult();
                    }
                    // Runs even when the getter yields null: passing null drops whatever slot 0
                    // was watching, so an old ObservableField stops raising bit 0 once the view
                    // model no longer returns it.
                    updateRegistration(0, viewModelNameInputText);

                    // With a null observable the String stays null, and nameInput later receives
                    // null text.
                    if (viewModelNameInputText != null) {
                        viewModelNameInputTextGet = viewModelNameInputText.get();
                    }
            }
            // For the ObservableBoolean slots a missing view model or observable leaves false,
            // which is then passed to bindVisibleGone on cardViewHeartImage.
            if ((dirtyFlags & 0x1002000002L) != 0) {
                    ObservableBoolean viewModelHeartImageCardVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getOtherChecked()
                        viewModelHeartImageCardVisible = viewModel.getOtherChecked();
                    }
                    updateRegistration(1, viewModelHeartImageCardVisible);

                    if (viewModelHeartImageCardVisible != null) {
                        viewModelHeartImageCardVisibleGet = viewModelHeartImageCardVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1002000004L) != 0) {
                    ObservableBoolean viewModelGenderCardVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseChecked()
                        viewModelGenderCardVisible = viewModel.getHeartDiseaseChecked();
                    }
                    updateRegistration(2, viewModelGenderCardVisible);

                    if (viewModelGenderCardVisible != null) {
                        viewModelGenderCardVisibleGet = viewModelGenderCardVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1002000008L) != 0) {
                    ObservableField<String> viewModelHeartColorText = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseTriglyceride()
                        viewModelHeartColorText = viewModel.getHeartDiseaseTriglyceride();
                    }
                    updateRegistration(3, viewModelHeartColorText);

                    if (viewModelHeartColorText != null) {
                        viewModelHeartColorTextGet = viewModelHeartColorText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000010L) != 0) {
                    ObservableBoolean viewModelNameInputEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getEcgChecked()
                        viewModelNameInputEnabled = viewModel.getEcgChecked();
                    }
                    updateRegistration(4, viewModelNameInputEnabled);

                    if (viewModelNameInputEnabled != null) {
                        viewModelNameInputEnabledGet = viewModelNameInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1002000020L) != 0) {
                    ObservableField<String> viewModelBirthdayText = null;
                    if (viewModel != null) {
                        // read viewModel.getRelationshipText()
                        viewModelBirthdayText = viewModel.getRelationshipText();
                    }
                    updateRegistration(5, viewModelBirthdayText);

                    if (viewModelBirthdayText != null) {
                        viewModelBirthdayTextGet = viewModelBirthdayText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000040L) != 0) {
                    ObservableField<String> viewModelValueJText = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaDrugTime()
                        viewModelValueJText = viewModel.getHyperlipidemiaDrugTime();
                    }
                    updateRegistration(6, viewModelValueJText);

                    if (viewModelValueJText != null) {
                        viewModelValueJTextGet = viewModelValueJText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000080L) != 0) {
                    ObservableField<String> viewModelHypertensionText = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaHighDensityLipoprotein()
                        viewModelHypertensionText = viewModel.getHyperlipidemiaHighDensityLipoprotein();
                    }
                    updateRegistration(7, viewModelHypertensionText);

                    if (viewModelHypertensionText != null) {
                        viewModelHypertensionTextGet = viewModelHypertensionText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000100L) != 0) {
                    ObservableField<String> viewModelNameText = null;
                    if (viewModel != null) {
                        // read viewModel.getSymptomRemark()
                        viewModelNameText = viewModel.getSymptomRemark();
                    }
                    updateRegistration(8, viewModelNameText);

                    if (viewModelNameText != null) {
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000200L) != 0) {
                    ObservableField<String> viewModelIdInputText = null;
                    if (viewModel != null) {
                        // read viewModel.getElectrocardiogramResult()
                        viewModelIdInputText = viewModel.getElectrocardiogramResult();
                    }
                    updateRegistration(9, viewModelIdInputText);

                    if (viewModelIdInputText != null) {
                        viewModelIdInputTextGet = viewModelIdInputText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000400L) != 0) {
                    ObservableField<String> viewModelDesText = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaTriglyceride()
                        viewModelDesText = viewModel.getHyperlipidemiaTriglyceride();
                    }
                    updateRegistration(10, viewModelDesText);

                    if (viewModelDesText != null) {
                        viewModelDesTextGet = viewModelDesText.get();
                    }
            }
            if ((dirtyFlags & 0x1002000800L) != 0) {
                    ObservableField<String> viewModelValueEText = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseDrugTime()
                        viewModelValueEText = viewModel.getHeartDiseaseDrugTime();
                    }
                    updateRegistration(11, viewModelValueEText);

                    if (viewModelValueEText != null) {
                        viewModelValueETextGet = viewModelValueEText.get();
                    }
            }
            if ((dirtyFlags & 0x1002001000L) != 0) {
                    ObservableField<String> viewModelValueNText = null;
                    if (viewModel != null) {
                        // read viewModel.getHypertensionFindTime()
                        viewModelValueNText = viewModel.getHypertensionFindTime();
                    }
                    updateRegistration(12, viewModelValueNText);

                    if (viewModelValueNText != null) {
                        viewModelValueNTextGet = viewModelValueNText.get();
                    }
            }
            if ((dirtyFlags & 0x1002002000L) != 0) {
                    ObservableField<String> viewModelValueMText = null;
                    if (viewModel != null) {
                        // read viewModel.getHypertensionDrugTime()
                        viewModelValueMText = viewModel.getHypertensionDrugTime();
                    }
                    updateRegistration(13, viewModelValueMText);

                    if (viewModelValueMText != null) {
                        viewModelValueMTextGet = viewModelValueMText.get();
                    }
            }
            // Slot 14 (getHeight) is a separate field from getHighPressure (slot 17). Its value is
            // shown in textViewTip, while getHighPressure feeds editTextHeight.
            if ((dirtyFlags & 0x1002004000L) != 0) {
                    ObservableField<String> viewModelHeight = null;
                    if (viewModel != null) {
                        // read viewModel.getHeight()
                        viewModelHeight = viewModel.getHeight();
                    }
                    updateRegistration(14, viewModelHeight);

                    if (viewModelHeight != null) {
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0x1002008000L) != 0) {
                    ObservableBoolean viewModelWeightCardVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaChecked()
                        viewModelWeightCardVisible = viewModel.getHyperlipidemiaChecked();
                    }
                    updateRegistration(15, viewModelWeightCardVisible);

                    if (viewModelWeightCardVisible != null) {
                        viewModelWeightCardVisibleGet = viewModelWeightCardVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1002010000L) != 0) {
                    ObservableField<String> viewModelRemarkInputText = null;
                    if (viewModel != null) {
                        // read viewModel.getCardiacAngiographyResult()
                        viewModelRemarkInputText = viewModel.getCardiacAngiographyResult();
                    }
                    updateRegistration(16, viewModelRemarkInputText);

                    if (viewModelRemarkInputText != null) {
                        viewModelRemarkInputTextGet = viewModelRemarkInputText.get();
                    }
            }
            if ((dirtyFlags & 0x1002020000L) != 0) {
                    ObservableField<String> viewModelHeightText = null;
                    if (viewModel != null) {
                        // read viewModel.getHighPressure()
                        viewModelHeightText = viewModel.getHighPressure();
                    }
                    updateRegistration(17, viewModelHeightText);

                    if (viewModelHeightText != null) {
                        viewModelHeightTextGet = viewModelHeightText.get();
                    }
            }
            if ((dirtyFlags & 0x1002040000L) != 0) {
                    ObservableField<String> viewModelHeartText = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseTotalCholesterol()
                        viewModelHeartText = viewModel.getHeartDiseaseTotalCholesterol();
                    }
                    updateRegistration(18, viewModelHeartText);

                    if (viewModelHeartText != null) {
                        viewModelHeartTextGet = viewModelHeartText.get();
                    }
            }
            if ((dirtyFlags & 0x1002080000L) != 0) {
                    ObservableField<String> viewModelValueHText = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseFindTime()
                        viewModelValueHText = viewModel.getHeartDiseaseFindTime();
                    }
                    updateRegistration(19, viewModelValueHText);

                    if (viewModelValueHText != null) {
                        viewModelValueHTextGet = viewModelValueHText.get();
                    }
            }
            if ((dirtyFlags & 0x1002100000L) != 0) {
                    ObservableBoolean viewModelRemarkInputEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getCardiacAngiographyChecked()
                        viewModelRemarkInputEnabled = viewModel.getCardiacAngiographyChecked();
                    }
                    updateRegistration(20, viewModelRemarkInputEnabled);

                    if (viewModelRemarkInputEnabled != null) {
                        viewModelRemarkInputEnabledGet = viewModelRemarkInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1002200000L) != 0) {
                    ObservableField<String> viewModelWeightText = null;
                    if (viewModel != null) {
                        // read viewModel.getLowPressure()
                        viewModelWeightText = viewModel.getLowPressure();
                    }
                    updateRegistration(21, viewModelWeightText);

                    if (viewModelWeightText != null) {
                        viewModelWeightTextGet = viewModelWeightText.get();
                    }
            }
            if ((dirtyFlags & 0x1002400000L) != 0) {
                    ObservableBoolean viewModelPhoneInputEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getCardiacCtChecked()
                        viewModelPhoneInputEnabled = viewModel.getCardiacCtChecked();
                    }
                    updateRegistration(22, viewModelPhoneInputEnabled);

                    if (viewModelPhoneInputEnabled != null) {
                        viewModelPhoneInputEnabledGet = viewModelPhoneInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1002800000L) != 0) {
                    ObservableField<String> viewModelElectrocardiogramText = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseLowDensityLipoprotein()
                        viewModelElectrocardiogramText = viewModel.getHeartDiseaseLowDensityLipoprotein();
                    }
                    updateRegistration(23, viewModelElectrocardiogramText);

                    if (viewModelElectrocardiogramText != null) {
                        viewModelElectrocardiogramTextGet = viewModelElectrocardiogramText.get();
                    }
            }
            // 0x1003000000L = bit 36 + bit 25 + bit 24. The own bit of getUserName sits next to
            // the view model bit, which is why this mask looks different from the others.
            if ((dirtyFlags & 0x1003000000L) != 0) {
                    ObservableField<String> viewModelSmokeText = null;
                    if (viewModel != null) {
                        // read viewModel.getUserName()
                        viewModelSmokeText = viewModel.getUserName();
                    }
                    updateRegistration(24, viewModelSmokeText);

                    if (viewModelSmokeText != null) {
                        viewModelSmokeTextGet = viewModelSmokeText.get();
                    }
            }
            // Worked case: onFieldChanged26 alone gives 0x4000000, and 0x4000000 & 0x1006000000 =
            // 0x4000000, so this read and valueK's setText run while every other block is skipped.
            if ((dirtyFlags & 0x1006000000L) != 0) {
                    ObservableField<String> viewModelValueKText = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaFindTime()
                        viewModelValueKText = viewModel.getHyperlipidemiaFindTime();
                    }
                    updateRegistration(26, viewModelValueKText);

                    if (viewModelValueKText != null) {
                        viewModelValueKTextGet = viewModelValueKText.get();
                    }
            }
            if ((dirtyFlags & 0x100a000000L) != 0) {
                    ObservableField<String> viewModelHeartDrugText = null;
                    if (viewModel != null) {
                        // read viewModel.getOtherDiseaseName()
                        viewModelHeartDrugText = viewModel.getOtherDiseaseName();
                    }
                    updateRegistration(27, viewModelHeartDrugText);

                    if (viewModelHeartDrugText != null) {
                        viewModelHeartDrugTextGet = viewModelHeartDrugText.get();
                    }
            }
            // Mask 0x1012000000 is bits 36, 28 and 25. Slot 28 (text) and slot 22 (enabled) are
            // separate observables, so phoneInput's text and enabled state refresh independently.
            if ((dirtyFlags & 0x1012000000L) != 0) {
                    ObservableField<String> viewModelPhoneInputText = null;
                    if (viewModel != null) {
                        // read viewModel.getCardiacCtResult()
                        viewModelPhoneInputText = viewModel.getCardiacCtResult();
                    }
                    updateRegistration(28, viewModelPhoneInputText);

                    if (viewModelPhoneInputText != null) {
                        viewModelPhoneInputTextGet = viewModelPhoneInputText.get();
                    }
            }
            if ((dirtyFlags & 0x1022000000L) != 0) {
                    ObservableField<String> viewModelHeartCtText = null;
                    if (viewModel != null) {
                        // read viewModel.getHeartDiseaseHighDensityLipoprotein()
                        viewModelHeartCtText = viewModel.getHeartDiseaseHighDensityLipoprotein();
                    }
                    updateRegistration(29, viewModelHeartCtText);

                    if (viewModelHeartCtText != null) {
                        viewModelHeartCtTextGet = viewModelHeartCtText.get();
                    }
            }
            // Mask 0x1042000000 is bits 36, 30 and 25; getBirthdayText() is read here and written
            // to textViewHeartTitle further down under the same mask.
            if ((dirtyFlags & 0x1042000000L) != 0) {
                    ObservableField<String> viewModelHeartTitleText = null;
                    if (viewModel != null) {
                        // read viewModel.getBirthdayText()
                        viewModelHeartTitleText = viewModel.getBirthdayText();
                    }
                    updateRegistration(30, viewModelHeartTitleText);

                    if (viewModelHeartTitleText != null) {
                        viewModelHeartTitleTextGet = viewModelHeartTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1082000000L) != 0) {
                    ObservableField<String> viewModelDrinkText = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaTotalCholesterol()
                        viewModelDrinkText = viewModel.getHyperlipidemiaTotalCholesterol();
                    }
                    updateRegistration(31, viewModelDrinkText);

                    if (viewModelDrinkText != null) {
                        viewModelDrinkTextGet = viewModelDrinkText.get();
                    }
            }
            // Bits 32 and above exist only because mDirtyFlags is a long; 0x1102000000 is bits 36,
            // 32 and 25 and guards getElectrocardiogramChecked() and idInput's enabled state.
            if ((dirtyFlags & 0x1102000000L) != 0) {
                    ObservableBoolean viewModelIdInputEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getElectrocardiogramChecked()
                        viewModelIdInputEnabled = viewModel.getElectrocardiogramChecked();
                    }
                    updateRegistration(32, viewModelIdInputEnabled);

                    if (viewModelIdInputEnabled != null) {
                        viewModelIdInputEnabledGet = viewModelIdInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1202000000L) != 0) {
                    ObservableField<String> viewModelProblemText = null;
                    if (viewModel != null) {
                        // read viewModel.getHyperlipidemiaLowDensityLipoprotein()
                        viewModelProblemText = viewModel.getHyperlipidemiaLowDensityLipoprotein();
                    }
                    updateRegistration(33, viewModelProblemText);

                    if (viewModelProblemText != null) {
                        viewModelProblemTextGet = viewModelProblemText.get();
                    }
            }
            if ((dirtyFlags & 0x1402000000L) != 0) {
                    ObservableField<String> viewModelTitleText = null;
                    if (viewModel != null) {
                        // read viewModel.getWeight()
                        viewModelTitleText = viewModel.getWeight();
                    }
                    updateRegistration(34, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Last read block. No block uses another's result, so the blocks can be reordered
            // without changing what views receive.
            if ((dirtyFlags & 0x1802000000L) != 0) {
                    ObservableBoolean viewModelHeightCardVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getHypertensionChecked()
                        viewModelHeightCardVisible = viewModel.getHypertensionChecked();
                    }
                    updateRegistration(35, viewModelHeightCardVisible);

                    if (viewModelHeightCardVisible != null) {
                        viewModelHeightCardVisibleGet = viewModelHeightCardVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // listeners and text watchers are attached only once, on a full rebind

            this.tvFemale.setOnClickListener(mOnClickListener46);
            // The three nulls leave the before, on and after text-change callbacks unset, so only
            // the InverseBindingListener is installed; the adapter calls its onChange when the
            // text changes, which copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, idInputTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkInputTextWatcher);
            // Because this block needs bit 36, a later setViewModel does not re-attach these
            // listeners; they still reach the new view model because onItemClick and the watchers
            // read mViewModel when they fire.
            this.constraintLayoutTop.setOnClickListener(mOnClickListener1);
            this.constraintLayoutSecond.setOnClickListener(mOnClickListener6);
            this.linearLayoutHypertension.setOnClickListener(mOnClickListener7);
            this.linearLayoutHyperlipidemia.setOnClickListener(mOnClickListener8);
            TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextHeight, null, null, null, editTextHeightWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextWeight, null, null, null, editTextWeightWatcher);
            this.imageViewGoHeight.setOnClickListener(mOnClickListener17);
            TextViewBindingAdapter.setTextWatcher(this.editTextSmoke, null, null, null, editTextSmokeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextDrink, null, null, null, editTextDrinkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextProblem, null, null, null, editTextProblemWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextDes, null, null, null, editTextDesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextHypertension, null, null, null, editTextHypertensionWatcher);
            this.imageViewGoWeight.setOnClickListener(mOnClickListener22);
            this.constraintLayoutHeart.setOnClickListener(mOnClickListener2);
            TextViewBindingAdapter.setTextWatcher(this.editTextHeart, null, null, null, editTextHeartWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextElectrocardiogram, null, null, null, editTextElectrocardiogramWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextHeartColor, null, null, null, editTextHeartColorWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextHeartCt, null, null, null, editTextHeartCtWatcher);
            this.imageViewHeartImage.setOnClickListener(mOnClickListener36);
            TextViewBindingAdapter.setTextWatcher(this.editTextHeartDrug, null, null, null, editTextHeartDrugWatcher);
            this.constraintLayoutDrink.setOnClickListener(mOnClickListener5);
            // Listener ids do not follow the views' letter order. The id alone decides the
            // handler; for example, tvElectrocardiogram uses 28 and shares onExamClick with 29 to 31.
            this.tvArrhythmia.setOnClickListener(this.mOnClickListener26);
            this.tvCoronaryHeartDisease.setOnClickListener(this.mOnClickListener23);
            this.tvElectrocardiogram.setOnClickListener(this.mOnClickListener28);
            this.tvHeartColor.setOnClickListener(this.mOnClickListener29);
            this.tvHeartCt.setOnClickListener(this.mOnClickListener30);
            this.tvHeartDisease.setOnClickListener(this.mOnClickListener11);
            this.valueE.setOnClickListener(this.mOnClickListener33);
            this.tvHeartFailure.setOnClickListener(this.mOnClickListener25);
            this.tvHeartImage.setOnClickListener(this.mOnClickListener31);
            this.valueH.setOnClickListener(this.mOnClickListener32);
            this.tvHyperlipidemia.setOnClickListener(this.mOnClickListener10);
            this.valueJ.setOnClickListener(this.mOnClickListener19);
            this.valueK.setOnClickListener(this.mOnClickListener18);
            this.tvHypertension.setOnClickListener(this.mOnClickListener9);
            this.valueM.setOnClickListener(this.mOnClickListener14);
            this.valueN.setOnClickListener(this.mOnClickListener13);
            this.tvMale.setOnClickListener(this.mOnClickListener3);
            this.tvMyocardialInfarction.setOnClickListener(this.mOnClickListener24);
            this.tvOther.setOnClickListener(this.mOnClickListener12);
            this.tvOtherCerebralHemorrhage.setOnClickListener(this.mOnClickListener43);
            this.tvOtherCerebralInfarction.setOnClickListener(this.mOnClickListener42);
            this.tvOtherDiabetes.setOnClickListener(this.mOnClickListener37);
            this.tvOtherDisease.setOnClickListener(this.mOnClickListener45);
            this.tvOtherHeartDisease.setOnClickListener(this.mOnClickListener27);
            this.tvOtherHeartFailure.setOnClickListener(this.mOnClickListener41);
            this.tvOtherHeartStents.setOnClickListener(this.mOnClickListener40);
            this.tvOtherHyperlipidemia.setOnClickListener(this.mOnClickListener39);
            this.tvOtherHypertension.setOnClickListener(this.mOnClickListener38);
            this.tvOtherRenalFailure.setOnClickListener(this.mOnClickListener44);
            this.tvHeartDiseaseHereditaryNo.setOnClickListener(this.mOnClickListener35);
            this.tvHeartDiseaseHereditaryYes.setOnClickListener(this.mOnClickListener34);
            this.tvHyperlipidemiaHereditaryNo.setOnClickListener(this.mOnClickListener21);
            this.tvHyperlipidemiaHereditaryYes.setOnClickListener(this.mOnClickListener20);
            this.tvHypertensionHereditaryNo.setOnClickListener(this.mOnClickListener16);
            this.tvHypertensionHereditaryYes.setOnClickListener(this.mOnClickListener15);
            this.actionText.setOnClickListener(this.mOnClickListener4);
        }
        // For each of the four inputs, enabled state and text are guarded by separate masks; for
        // example a lone bit 0x400000 updates phoneInput's enabled state without touching its
        // text.
        if ((dirtyFlags & 0x1002000010L) != 0) {
            TextBindingAdapter.bindEnabled(this.nameInput, Boolean.valueOf(viewModelNameInputEnabledGet));
        }
        if ((dirtyFlags & 0x1002000001L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameInputTextGet);
        }
        if ((dirtyFlags & 0x1002400000L) != 0) {
            TextBindingAdapter.bindEnabled(this.phoneInput, Boolean.valueOf(viewModelPhoneInputEnabledGet));
        }
        if ((dirtyFlags & 0x1012000000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneInputTextGet);
        }
        if ((dirtyFlags & 0x1102000000L) != 0) {
            TextBindingAdapter.bindEnabled(this.idInput, Boolean.valueOf(viewModelIdInputEnabledGet));
        }
        if ((dirtyFlags & 0x1002000200L) != 0) {
            TextViewBindingAdapter.setText(this.idInput, viewModelIdInputTextGet);
        }
        if ((dirtyFlags & 0x1002100000L) != 0) {
            TextBindingAdapter.bindEnabled(this.remarkInput, Boolean.valueOf(viewModelRemarkInputEnabledGet));
        }
        if ((dirtyFlags & 0x1002010000L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkInputTextGet);
        }
        // textViewTitle has no watcher, so getWeight() flows only from the view model to the view.
        if ((dirtyFlags & 0x1402000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1002000100L) != 0) {
            TextViewBindingAdapter.setText(this.editTextName, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            // The boolean is false when the view model or getHypertensionChecked() is null.
            ViewBindingKt.bindVisibleGone(this.cardViewHeight, viewModelHeightCardVisibleGet);
        }
        // textViewBirthday receives the getRelationshipText() value read under bit 5.
        if ((dirtyFlags & 0x1002000020L) != 0) {
            TextViewBindingAdapter.setText(this.textViewBirthday, viewModelBirthdayTextGet);
        }
        if ((dirtyFlags & 0x1002020000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextHeight, viewModelHeightTextGet);
        }
        if ((dirtyFlags & 0x1002200000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextWeight, viewModelWeightTextGet);
        }
        // Visibility and text are independent: changing cardViewWeight's visibility neither
        // triggers nor blocks any setText call, which runs by its own mask.
        if ((dirtyFlags & 0x1002008000L) != 0) {
            ViewBindingKt.bindVisibleGone(this.cardViewWeight, viewModelWeightCardVisibleGet);
        }
        // Same mask as the getUserName() read, so editTextSmoke is written only on passes where
        // its value was read.
        if ((dirtyFlags & 0x1003000000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextSmoke, viewModelSmokeTextGet);
        }
        if ((dirtyFlags & 0x1082000000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextDrink, viewModelDrinkTextGet);
        }
        if ((dirtyFlags & 0x1202000000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextProblem, viewModelProblemTextGet);
        }
        if ((dirtyFlags & 0x1002000400L) != 0) {
            TextViewBindingAdapter.setText(this.editTextDes, viewModelDesTextGet);
        }
        if ((dirtyFlags & 0x1002000080L) != 0) {
            TextViewBindingAdapter.setText(this.editTextHypertension, viewModelHypertensionTextGet);
        }
        if ((dirtyFlags & 0x1002000004L) != 0) {
            ViewBindingKt.bindVisibleGone(this.cardViewGender, viewModelGenderCardVisibleGet);
        }
        if ((dirtyFlags & 0x1042000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewHeartTitle, viewModelHeartTitleTextGet);
        }
        if ((dirtyFlags & 0x1002040000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextHeart, viewModelHeartTextGet);
        }
        if ((dirtyFlags & 0x1002800000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextElectrocardiogram, viewModelElectrocardiogramTextGet);
        }
        if ((dirtyFlags & 0x1002000008L) != 0) {
            TextViewBindingAdapter.setText(this.editTextHeartColor, viewModelHeartColorTextGet);
        }
        if ((dirtyFlags & 0x1022000000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextHeartCt, viewModelHeartCtTextGet);
        }
        if ((dirtyFlags & 0x1002000002L) != 0) {
            ViewBindingKt.bindVisibleGone(this.cardViewHeartImage, viewModelHeartImageCardVisibleGet);
        }
        // Same mask as the getOtherDiseaseName read: bits 36, 27 and 25.
        if ((dirtyFlags & 0x100a000000L) != 0) {
            TextViewBindingAdapter.setText(this.editTextHeartDrug, viewModelHeartDrugTextGet);
        }
        if ((dirtyFlags & 0x1002004000L) != 0) {
            // textViewTip shows getHeight() (bit 14), not getHighPressure(), which goes to
            // editTextHeight.
            TextViewBindingAdapter.setText(this.textViewTip, viewModelHeightGet);
        }
        // valueE, valueH, valueJ, valueK, valueM and valueN only display the view model's time
        // fields; they are changed through their click ids 33, 32, 19, 18, 14 and 13, whose
        // handlers are view-model methods, not through text watchers.
        if ((dirtyFlags & 0x1002000800L) != 0) {
            TextViewBindingAdapter.setText(this.valueE, viewModelValueETextGet);
        }
        if ((dirtyFlags & 0x1002080000L) != 0) {
            TextViewBindingAdapter.setText(this.valueH, viewModelValueHTextGet);
        }
        if ((dirtyFlags & 0x1002000040L) != 0) {
            TextViewBindingAdapter.setText(this.valueJ, viewModelValueJTextGet);
        }
        // Same mask as the getHyperlipidemiaFindTime read: bits 36, 26 and 25.
        if ((dirtyFlags & 0x1006000000L) != 0) {
            TextViewBindingAdapter.setText(this.valueK, viewModelValueKTextGet);
        }
        if ((dirtyFlags & 0x1002002000L) != 0) {
            TextViewBindingAdapter.setText(this.valueM, viewModelValueMTextGet);
        }
        if ((dirtyFlags & 0x1002001000L) != 0) {
            TextViewBindingAdapter.setText(this.valueN, viewModelValueNTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // localize variables for thread safety
        ActivityHealthInformationViewModel viewModel = mViewModel;
        // flag is the id the firing PositionClickListener was created with, and view is the tapped
        // view, passed on only by the two shared groups. Every case checks the view model for null
        // first, so with no view model any click does nothing. Example: a tap on valueK arrives as
        // 18 and calls onHyperlipidemiaFindTimeClick().
        switch (flag) {
            // Id 1 comes from constraintLayoutTop.
            case 1: {
                if (viewModel != null) {
                    viewModel.onRelationshipClick();
                }
                break;
            }
            // Id 2 comes from constraintLayoutHeart.
            case 2: {
                if (viewModel != null) {
                    viewModel.onBirthdayClick();
                }
                break;
            }
            // Id 3 comes from tvMale; its counterpart tvFemale uses id 46 and a separate handler.
            case 3: {
                if (viewModel != null) {
                    viewModel.onMaleClick();
                }
                break;
            }
            // Id 4 comes from actionText and is the only id that calls onSubmitClick(). Text typed
            // so far is already in the view model at this point, because the watchers copy each
            // change as it happens.
            case 4: {
                if (viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            // Ids 5 to 8 belong to constraintLayoutDrink, constraintLayoutSecond,
            // linearLayoutHypertension and linearLayoutHyperlipidemia, in that order.
            case 5: {
                if (viewModel != null) {
                    viewModel.onHeightClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onWeightClick();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onSmokeClick();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.onDrinkClick();
                }
                break;
            }
            // Ids 9 to 12 come from tvHypertension, tvHyperlipidemia, tvHeartDisease and tvOther.
            // The checked flags in slots 35, 15, 2 and 1 drive the visibility of cardViewHeight,
            // cardViewWeight, cardViewGender and cardViewHeartImage; any change to those flags is
            // up to these view-model handlers.
            case 9: {
                if (viewModel != null) {
                    viewModel.onHypertensionClick();
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.onHyperlipidemiaClick();
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.onHeartDiseaseClick();
                }
                break;
            }
            case 12: {
                if (viewModel != null) {
                    viewModel.onOtherClick();
                }
                break;
            }
            case 13: {
                if (viewModel != null) {
                    viewModel.onHypertensionFindTimeClick();
                }
                break;
            }
            case 14: {
                if (viewModel != null) {
                    viewModel.onHypertensionDrugTimeClick();
                }
                break;
            }
            // The hereditary yes/no pairs are 15 and 16 for hypertension, 20 and 21 for
            // hyperlipidemia, and 34 and 35 for heart disease, each id with its own handler.
            case 15: {
                if (viewModel != null) {
                    viewModel.onHypertensionHereditaryYesClick();
                }
                break;
            }
            case 16: {
                if (viewModel != null) {
                    viewModel.onHypertensionHereditaryNoClick();
                }
                break;
            }
            // Id 17 comes from imageViewGoHeight; ids 22 and 36 come from imageViewGoWeight and
            // imageViewHeartImage.
            case 17: {
                if (viewModel != null) {
                    viewModel.onHypertensionDrugClick();
                }
                break;
            }
            case 18: {
                if (viewModel != null) {
                    viewModel.onHyperlipidemiaFindTimeClick();
                }
                break;
            }
            case 19: {
                if (viewModel != null) {
                    viewModel.onHyperlipidemiaDrugTimeClick();
                }
                break;
            }
            case 20: {
                if (viewModel != null) {
                    viewModel.onHyperlipidemiaHereditaryYesClick();
                }
                break;
            }
            case 21: {
                if (viewModel != null) {
                    viewModel.onHyperlipidemiaHereditaryNoClick();
                }
                break;
            }
            case 22: {
                if (viewModel != null) {
                    viewModel.onHyperlipidemiaDrugClick();
                }
                break;
            }
            // Ids 23 to 27 come from tvCoronaryHeartDisease, tvMyocardialInfarction,
            // tvHeartFailure, tvArrhythmia and tvOtherHeartDisease, one handler each.
            case 23: {
                if (viewModel != null) {
                    viewModel.onCoronaryHeartDiseaseClick();
                }
                break;
            }
            case 24: {
                if (viewModel != null) {
                    viewModel.onMyocardialInfarctionClick();
                }
                break;
            }
            case 25: {
                if (viewModel != null) {
                    viewModel.onHeartFailureClick();
                }
                break;
            }
            case 26: {
                if (viewModel != null) {
                    viewModel.onArrhythmiaClick();
                }
                break;
            }
            case 27: {
                if (viewModel != null) {
                    viewModel.onOtherHeartDiseaseClick();
                }
                break;
            }
            // Four ids share one handler and pass the tapped view so the view model can tell them
            // apart: tvElectrocardiogram (28), tvHeartColor (29), tvHeartCt (30) and tvHeartImage (31).
            case 28:
            case 29:
            case 30:
            case 31: {
                if (viewModel != null) {
                    viewModel.onExamClick(view);
                }
                break;
            }
            // Id 32 comes from valueH and id 33 from valueE.
            case 32: {
                if (viewModel != null) {
                    viewModel.onHeartDiseaseFindTimeClick();
                }
                break;
            }
            case 33: {
                if (viewModel != null) {
                    viewModel.onHeartDiseaseDrugTimeClick();
                }
                break;
            }
            case 34: {
                if (viewModel != null) {
                    viewModel.onHeartDiseaseHereditaryYesClick();
                }
                break;
            }
            case 35: {
                if (viewModel != null) {
                    viewModel.onHeartDiseaseHereditaryNoClick();
                }
                break;
            }
            case 36: {
                if (viewModel != null) {
                    viewModel.onHeartDiseaseDrugClick();
                }
                break;
            }
            // Nine ids share onOtherDiseaseClick and pass the tapped view: tvOtherDiabetes, tvOtherHypertension, tvOtherHyperlipidemia,
            // tvOtherHeartStents, tvOtherHeartFailure, tvOtherCerebralInfarction, tvOtherCerebralHemorrhage, tvOtherRenalFailure and tvOtherDisease.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45: {
                if (viewModel != null) {
                    viewModel.onOtherDiseaseClick(view);
                }
                break;
            }
            // Id 46 comes from tvFemale.
            case 46: {
                if (viewModel != null) {
                    viewModel.onFemaleClick();
                }
                break;
            }
            // Ids outside 1 to 46 end here and do nothing; none of the listeners created in the
            // constructor uses such an id.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEcgResult()
        flag 1 (0x2L): viewModel.getOtherChecked()
        flag 2 (0x4L): viewModel.getHeartDiseaseChecked()
        flag 3 (0x8L): viewModel.getHeartDiseaseTriglyceride()
        flag 4 (0x10L): viewModel.getEcgChecked()
        flag 5 (0x20L): viewModel.getRelationshipText()
        flag 6 (0x40L): viewModel.getHyperlipidemiaDrugTime()
        flag 7 (0x80L): viewModel.getHyperlipidemiaHighDensityLipoprotein()
        flag 8 (0x100L): viewModel.getSymptomRemark()
        flag 9 (0x200L): viewModel.getElectrocardiogramResult()
        flag 10 (0x400L): viewModel.getHyperlipidemiaTriglyceride()
        flag 11 (0x800L): viewModel.getHeartDiseaseDrugTime()
        flag 12 (0x1000L): viewModel.getHypertensionFindTime()
        flag 13 (0x2000L): viewModel.getHypertensionDrugTime()
        flag 14 (0x4000L): viewModel.getHeight()
        flag 15 (0x8000L): viewModel.getHyperlipidemiaChecked()
        flag 16 (0x10000L): viewModel.getCardiacAngiographyResult()
        flag 17 (0x20000L): viewModel.getHighPressure()
        flag 18 (0x40000L): viewModel.getHeartDiseaseTotalCholesterol()
        flag 19 (0x80000L): viewModel.getHeartDiseaseFindTime()
        flag 20 (0x100000L): viewModel.getCardiacAngiographyChecked()
        flag 21 (0x200000L): viewModel.getLowPressure()
        flag 22 (0x400000L): viewModel.getCardiacCtChecked()
        flag 23 (0x800000L): viewModel.getHeartDiseaseLowDensityLipoprotein()
        flag 24 (0x1000000L): viewModel.getUserName()
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): viewModel.getHyperlipidemiaFindTime()
        flag 27 (0x8000000L): viewModel.getOtherDiseaseName()
        flag 28 (0x10000000L): viewModel.getCardiacCtResult()
        flag 29 (0x20000000L): viewModel.getHeartDiseaseHighDensityLipoprotein()
        flag 30 (0x40000000L): viewModel.getBirthdayText()
        flag 31 (0x80000000L): viewModel.getHyperlipidemiaTotalCholesterol()
        flag 32 (0x100000000L): viewModel.getElectrocardiogramChecked()
        flag 33 (0x200000000L): viewModel.getHyperlipidemiaLowDensityLipoprotein()
        flag 34 (0x400000000L): viewModel.getWeight()
        flag 35 (0x800000000L): viewModel.getHypertensionChecked()
        flag 36 (0x1000000000L): invalidate all
    flag mapping end*/
}
