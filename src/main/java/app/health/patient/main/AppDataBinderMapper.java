/*
 * Turns an inflated layout's root View into its ViewDataBinding for the 60 layouts registered
 * here, and lists the other mappers the data-binding runtime should also consult. getDataBinder
 * converts an R.layout id to a local number from 1 to 60 through LAYOUT_ID_LOOKUP and requires the
 * root view to carry a tag. It then sends numbers 1 to 50 to createBindingPartOne and 51 to 60 to
 * createBindingPartTwo, where the tag must equal the layout's "layout/<name>_0" string before the
 * binding is built. getLayoutId goes the other way, from such a tag string to the R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString names the four binding-variable ids. The lookup
 * tables are filled in static initializers, and nothing in this class changes them afterwards.
 */
package app.health.patient.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.R;

import app.databinding.ActivityAboutUsBinding;
import app.databinding.ActivityAppointTimeBindingImpl;
import app.databinding.HealthInfoBinding;
import app.databinding.ActivityChangePasswordBinding;
import app.databinding.ActivityConsultChooseDotBinding;
import app.databinding.ActivityConsultPayBindingImpl;
import app.databinding.ActivityDoctorDetailBinding2;
import app.databinding.ActivityEditInfoBindingImpl;
import app.databinding.ActivityEulaBindingImpl;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.ActivityForgetPasswordBinding;
import app.databinding.GeneralWebViewBinding;
import app.databinding.ActivityHealthInformationBinding2;
import app.databinding.ActivityImproveUserInfoBinding;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityMainBinding;
import app.databinding.AppointmentRecordBinding;
import app.databinding.MyConsultingRecordBinding;
import app.databinding.ActivityPopularDetailBinding;
import app.databinding.ActivityPrivacyBindingImpl;
import app.databinding.ActivityRegisterBinding2;
import app.databinding.ActivityRegisterCodeBinding2;
import app.databinding.ActivityRegisterPasswordBinding;
import app.databinding.ActivityResetPasswordBinding;
import app.databinding.UploadMedicalReportBinding;
import app.databinding.ActivityUploadMedicineRecordBindingImpl;
import app.databinding.ActivityUploadSpecifiedMedicineRecordBinding;
import app.databinding.ActivityUploadSpecifiedRecordBindingImpl;
import app.databinding.DialogConsultChargeBinding;
import app.databinding.ItemAccountLoginBinding;
import app.databinding.ItemAppointTimeBinding;
import app.databinding.CodeLoginBinding;
import app.databinding.ItemConsultChargeBindingImpl;
import app.databinding.ItemConsultDoctorBinding2;
import app.databinding.ItemConsultDoctorFooterBinding2;
import app.databinding.ItemConsultHospitalBinding;
import app.databinding.ConsultHospitalDetailInfoBinding;
import app.databinding.ConsultSearchHeaderBinding;
import app.databinding.ItemConsultingEmptyBindingImpl;
import app.databinding.ItemConsultingRecordBinding;
import app.databinding.ItemHealthInfoDrugBinding2;
import app.databinding.ItemHomeBannerBinding;
import app.databinding.ItemHomeContentBinding;
import app.databinding.ItemHomeImage1Binding;
import app.databinding.ItemHomeImage2Binding;
import app.databinding.ItemHomeImage3Binding2;
import app.databinding.ItemHomeLineBinding;
import app.databinding.ItemHomeOptionBinding2;
import app.databinding.ItemHomeTextBannerBinding;
import app.databinding.HomeTitleBinding;
import app.databinding.ItemMessageBindingImpl;
import app.databinding.PageConsultingBindingImpl;
import app.databinding.PageHomeBindingImpl;
import app.databinding.PageAvatarBinding2;
import app.databinding.PageBirthdayBinding;
import app.databinding.PageGenderBinding;
import app.databinding.PageHeightAndWeightBinding;
import app.databinding.PageHospitalBindingImpl;
import app.databinding.PageNicknameBinding2;
import app.databinding.PageRecordBinding2;

import app.binding.LayoutBinderMapper;
import app.binding3.ViewBindingMapper;
import app.databinding4.DataBindingMapper;
import app.paging.PagingDataBinderMapper;
import app.network.NetworkDataBinderMapper;
import app.image.ImageDataBinderMapper;
import app.logging.LoggingBinderMapper;
import app.logconfig.LogBinderMapper;
import app.pay.base.PayDataBinderMapper;
import app.pay.core.CorePayDataBinderMapper;
import app.pay.wechat.WeChatDataBinderMapper;
import app.binding.notify.NotifyBinderMapper;
import app.binding.profile.ProfileBinderMapper;
import app.binding.settings.SettingsBinderMapper;
import app.rx.RxBindingMapper;
import app.databinding.lib.LibDataBinderMapper;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. A new layout needs changes in four
 * places that must agree: a LAYOUT_ constant, its LAYOUT_ID_LOOKUP entry, a case in the create
 * method for its block, and its tag in InnerLayoutIdLookup.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 60, in the same order as the table entries below. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * any number above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTTIME = 2;

  /**
   * Layout activity_basic_heath_infomation is bound by HealthInfoBinding, whose name does not
   * follow the layout name. The switch case, not the class name, links a number to its binding, so
   * rename either side by editing the case under this constant.
   */
  private static final int LAYOUT_ACTIVITYBASICHEATHINFOMATION = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCONSULTCHOOSEDOCTOR = 5;

  private static final int LAYOUT_ACTIVITYCONSULTPAY = 6;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 8;

  private static final int LAYOUT_ACTIVITYEULA = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYGENERALWEBVIEW = 12;

  /**
   * Separate from number 3: activity_heath_infomation and activity_basic_heath_infomation are
   * different layouts with different tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYHEATHINFOMATION = 13;

  private static final int LAYOUT_ACTIVITYIMPROVEUSERINFO = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  /**
   * Worked path: R.layout.activity_main maps to 16, and (16 - 1) / 50 = 0, so createBindingPartOne
   * builds an ActivityMainBinding when the tag is "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMYAPPOINTMENTRECORD = 17;

  private static final int LAYOUT_ACTIVITYMYCONSULTINGRECORD = 18;

  private static final int LAYOUT_ACTIVITYPOPULARDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPRIVACY = 20;

  private static final int LAYOUT_ACTIVITYREGISTER = 21;

  private static final int LAYOUT_ACTIVITYREGISTERCODE = 22;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYUPLOADMEDICALREPORT = 25;

  private static final int LAYOUT_ACTIVITYUPLOADMEDICINERECORD = 26;

  private static final int LAYOUT_ACTIVITYUPLOADSPECIFIEDMEDICINERECORD = 27;

  private static final int LAYOUT_ACTIVITYUPLOADSPECIFIEDRECORD = 28;

  private static final int LAYOUT_DIALOGCONSULTCHARGE = 29;

  private static final int LAYOUT_ITEMACCOUNTLOGIN = 30;

  private static final int LAYOUT_ITEMAPPOINTTIME = 31;

  private static final int LAYOUT_ITEMCODELOGIN = 32;

  private static final int LAYOUT_ITEMCONSULTCHARGE = 33;

  private static final int LAYOUT_ITEMCONSULTDOCTOR = 34;

  private static final int LAYOUT_ITEMCONSULTDOCTORFOOTER = 35;

  private static final int LAYOUT_ITEMCONSULTHOSPITAL = 36;

  private static final int LAYOUT_ITEMCONSULTHOSPITALDETAILINFO = 37;

  private static final int LAYOUT_ITEMCONSULTSEARCHHEADER = 38;

  private static final int LAYOUT_ITEMCONSULTINGEMPTY = 39;

  private static final int LAYOUT_ITEMCONSULTINGRECORD = 40;

  private static final int LAYOUT_ITEMHEALTHINFODRUG = 41;

  private static final int LAYOUT_ITEMHOMEBANNER = 42;

  private static final int LAYOUT_ITEMHOMECONTENT = 43;

  private static final int LAYOUT_ITEMHOMEIMAGE1 = 44;

  private static final int LAYOUT_ITEMHOMEIMAGE2 = 45;

  private static final int LAYOUT_ITEMHOMEIMAGE3 = 46;

  private static final int LAYOUT_ITEMHOMELINE = 47;

  private static final int LAYOUT_ITEMHOMEOPTION = 48;

  private static final int LAYOUT_ITEMHOMETEXTBANNER = 49;

  /**
   * 50 is the last number of the first block, because (50 - 1) / 50 = 0 sends it to
   * createBindingPartOne.
   */
  private static final int LAYOUT_ITEMHOMETITLE = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1 sends it to createBindingPartTwo.
   * Renumbering a layout across this boundary means moving its case to the other switch.
   */
  private static final int LAYOUT_ITEMMESSAGE = 51;

  private static final int LAYOUT_PAGECONSULTING = 52;

  private static final int LAYOUT_PAGEHOME = 53;

  private static final int LAYOUT_PAGEIMPROVEMENTAVATAR = 54;

  private static final int LAYOUT_PAGEIMPROVEMENTBIRTHDAY = 55;

  private static final int LAYOUT_PAGEIMPROVEMENTGENDER = 56;

  private static final int LAYOUT_PAGEIMPROVEMENTHEIGHTANDWEIGHT = 57;

  private static final int LAYOUT_PAGEIMPROVEMENTHOSPITAL = 58;

  private static final int LAYOUT_PAGEIMPROVEMENTNICKNAME = 59;

  /**
   * 60 is the highest number, which is why both tables are created with capacity 60. A new layout
   * would take 61, and (61 - 1) / 50 = 1 still routes it to createBindingPartTwo; that block holds
   * numbers up to 100.
   */
  private static final int LAYOUT_PAGERECORD = 60;

  // Maps R.layout ids to the local layout numbers above.
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it. Each R.layout id must be put only once, because a repeated key overwrites the
    // earlier number and leaves that number's case unused.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_time, LAYOUT_ACTIVITYAPPOINTMENTTIME);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_heath_infomation, LAYOUT_ACTIVITYBASICHEATHINFOMATION);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_choose_doctor, LAYOUT_ACTIVITYCONSULTCHOOSEDOCTOR);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_pay, LAYOUT_ACTIVITYCONSULTPAY);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_general_web_view, LAYOUT_ACTIVITYGENERALWEBVIEW);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_heath_infomation, LAYOUT_ACTIVITYHEATHINFOMATION);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_user_info, LAYOUT_ACTIVITYIMPROVEUSERINFO);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appointment_record, LAYOUT_ACTIVITYMYAPPOINTMENTRECORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consulting_record, LAYOUT_ACTIVITYMYCONSULTINGRECORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_detail, LAYOUT_ACTIVITYPOPULARDETAIL);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_register_code, LAYOUT_ACTIVITYREGISTERCODE);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password, LAYOUT_ACTIVITYREGISTERPASSWORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_medical_report, LAYOUT_ACTIVITYUPLOADMEDICALREPORT);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_medicine_record, LAYOUT_ACTIVITYUPLOADMEDICINERECORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_specified_medicine_record, LAYOUT_ACTIVITYUPLOADSPECIFIEDMEDICINERECORD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_specified_record, LAYOUT_ACTIVITYUPLOADSPECIFIEDRECORD);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_consult_charge, LAYOUT_DIALOGCONSULTCHARGE);
    LAYOUT_ID_LOOKUP.put(R.layout.item_account_login, LAYOUT_ITEMACCOUNTLOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_time, LAYOUT_ITEMAPPOINTTIME);
    LAYOUT_ID_LOOKUP.put(R.layout.item_code_login, LAYOUT_ITEMCODELOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consult_charge, LAYOUT_ITEMCONSULTCHARGE);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consult_doctor, LAYOUT_ITEMCONSULTDOCTOR);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consult_doctor_footer, LAYOUT_ITEMCONSULTDOCTORFOOTER);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consult_hospital, LAYOUT_ITEMCONSULTHOSPITAL);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consult_hospital_detail_info, LAYOUT_ITEMCONSULTHOSPITALDETAILINFO);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consult_search_header, LAYOUT_ITEMCONSULTSEARCHHEADER);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consulting_empty, LAYOUT_ITEMCONSULTINGEMPTY);
    LAYOUT_ID_LOOKUP.put(R.layout.item_consulting_record, LAYOUT_ITEMCONSULTINGRECORD);
    LAYOUT_ID_LOOKUP.put(R.layout.item_health_info_drug, LAYOUT_ITEMHEALTHINFODRUG);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_content, LAYOUT_ITEMHOMECONTENT);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_image_1, LAYOUT_ITEMHOMEIMAGE1);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_image_2, LAYOUT_ITEMHOMEIMAGE2);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_image_3, LAYOUT_ITEMHOMEIMAGE3);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_line, LAYOUT_ITEMHOMELINE);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_option, LAYOUT_ITEMHOMEOPTION);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_text_banner, LAYOUT_ITEMHOMETEXTBANNER);
    LAYOUT_ID_LOOKUP.put(R.layout.item_home_title, LAYOUT_ITEMHOMETITLE);
    LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    LAYOUT_ID_LOOKUP.put(R.layout.page_consulting, LAYOUT_PAGECONSULTING);
    LAYOUT_ID_LOOKUP.put(R.layout.page_home, LAYOUT_PAGEHOME);
    LAYOUT_ID_LOOKUP.put(R.layout.page_improvement_avatar, LAYOUT_PAGEIMPROVEMENTAVATAR);
    LAYOUT_ID_LOOKUP.put(R.layout.page_improvement_birthday, LAYOUT_PAGEIMPROVEMENTBIRTHDAY);
    LAYOUT_ID_LOOKUP.put(R.layout.page_improvement_gender, LAYOUT_PAGEIMPROVEMENTGENDER);
    LAYOUT_ID_LOOKUP.put(R.layout.page_improvement_height_and_weight, LAYOUT_PAGEIMPROVEMENTHEIGHTANDWEIGHT);
    LAYOUT_ID_LOOKUP.put(R.layout.page_improvement_hospital, LAYOUT_PAGEIMPROVEMENTHOSPITAL);
    LAYOUT_ID_LOOKUP.put(R.layout.page_improvement_nickname, LAYOUT_PAGEIMPROVEMENTNICKNAME);
    // Last entry: R.layout.page_record maps to 60, the top of the range that createBindingPartTwo
    // covers.
    LAYOUT_ID_LOOKUP.put(R.layout.page_record, LAYOUT_PAGERECORD);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts the view only when its tag
   * equals that layout's tag string, and any other tag throws IllegalArgumentException naming the
   * layout and the received tag. The string literal is the receiver of equals, so a tag that is
   * not a String fails the match instead of causing an error there. Example: number 1 with tag
   * "layout/activity_about_us_0" yields an ActivityAboutUsBinding.
   */
  private final ViewDataBinding createBindingPartOne(
      DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYABOUTUS: {
        // The same string is a key in InnerLayoutIdLookup, so getLayoutId on this tag returns
        // R.layout.activity_about_us, which LAYOUT_ID_LOOKUP maps back to 1.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBinding(component, view);
        }
        // Reached when the layout number is known but the tag names another layout. Throwing,
        // unlike returning null, makes a mismatched tag fail at once instead of looking like an
        // unknown layout.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPPOINTMENTTIME: {
        if ("layout/activity_appointment_time_0".equals(tag)) {
          return new ActivityAppointTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBASICHEATHINFOMATION: {
        // Matches the layout behind LAYOUT_ACTIVITYBASICHEATHINFOMATION, but the class built is
        // HealthInfoBinding, so a search by layout name will not find this binding.
        if ("layout/activity_basic_heath_infomation_0".equals(tag)) {
          return new HealthInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_heath_infomation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONSULTCHOOSEDOCTOR: {
        // The binding class for activity_consult_choose_doctor is ActivityConsultChooseDotBinding,
        // whose name does not echo the layout name.
        if ("layout/activity_consult_choose_doctor_0".equals(tag)) {
          return new ActivityConsultChooseDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_choose_doctor is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONSULTPAY: {
        if ("layout/activity_consult_pay_0".equals(tag)) {
          return new ActivityConsultPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_pay is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          return new ActivityDoctorDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEULA: {
        if ("layout/activity_eula_0".equals(tag)) {
          return new ActivityEulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGENERALWEBVIEW: {
        if ("layout/activity_general_web_view_0".equals(tag)) {
          return new GeneralWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEATHINFOMATION: {
        // The tag differs from case 3's only by the missing "basic_" part. Because equals compares
        // whole strings, neither tag can select the other case.
        if ("layout/activity_heath_infomation_0".equals(tag)) {
          return new ActivityHealthInformationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heath_infomation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIMPROVEUSERINFO: {
        if ("layout/activity_improve_user_info_0".equals(tag)) {
          return new ActivityImproveUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_improve_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        // Classes with and without the Impl suffix are built the same way, from the component and
        // the root view; the suffix makes no difference to this mapper.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYAPPOINTMENTRECORD: {
        // Tag and layout are activity_my_appointment_record, but the binding built is
        // AppointmentRecordBinding.
        if ("layout/activity_my_appointment_record_0".equals(tag)) {
          return new AppointmentRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_appointment_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCONSULTINGRECORD: {
        if ("layout/activity_my_consulting_record_0".equals(tag)) {
          return new MyConsultingRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_consulting_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPOPULARDETAIL: {
        if ("layout/activity_popular_detail_0".equals(tag)) {
          return new ActivityPopularDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popular_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTER: {
        // activity_register (21) and activity_register_code (22) share a prefix. The whole-string
        // comparison means "layout/activity_register_0" never selects case 22, and the reverse
        // also holds.
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERCODE: {
        if ("layout/activity_register_code_0".equals(tag)) {
          return new ActivityRegisterCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERPASSWORD: {
        if ("layout/activity_register_password_0".equals(tag)) {
          return new ActivityRegisterPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADMEDICALREPORT: {
        // Layout activity_upload_medical_report is bound by UploadMedicalReportBinding, which
        // drops the Activity prefix that the neighbouring upload bindings keep.
        if ("layout/activity_upload_medical_report_0".equals(tag)) {
          return new UploadMedicalReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_medical_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADMEDICINERECORD: {
        if ("layout/activity_upload_medicine_record_0".equals(tag)) {
          return new ActivityUploadMedicineRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_medicine_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADSPECIFIEDMEDICINERECORD: {
        // Numbers 27 and 28 have overlapping names. "layout/activity_upload_specified_record_0"
        // passed with number 27 fails this equals check and throws, rather than building the other
        // binding.
        if ("layout/activity_upload_specified_medicine_record_0".equals(tag)) {
          return new ActivityUploadSpecifiedMedicineRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_specified_medicine_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPLOADSPECIFIEDRECORD: {
        if ("layout/activity_upload_specified_record_0".equals(tag)) {
          return new ActivityUploadSpecifiedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_specified_record is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONSULTCHARGE: {
        if ("layout/dialog_consult_charge_0".equals(tag)) {
          return new DialogConsultChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consult_charge is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACCOUNTLOGIN: {
        if ("layout/item_account_login_0".equals(tag)) {
          return new ItemAccountLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAPPOINTTIME: {
        if ("layout/item_appoint_time_0".equals(tag)) {
          return new ItemAppointTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_time is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCODELOGIN: {
        // Layout item_code_login is bound by CodeLoginBinding, without the Item prefix of the
        // neighbouring item layouts.
        if ("layout/item_code_login_0".equals(tag)) {
          return new CodeLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_code_login is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTCHARGE: {
        if ("layout/item_consult_charge_0".equals(tag)) {
          return new ItemConsultChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_charge is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTDOCTOR: {
        // item_consult_doctor (34) and item_consult_doctor_footer (35) are separate layouts. Each
        // is built by a class with the 2 suffix, and their tags are kept apart by the whole-string
        // comparison.
        if ("layout/item_consult_doctor_0".equals(tag)) {
          return new ItemConsultDoctorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_doctor is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTDOCTORFOOTER: {
        if ("layout/item_consult_doctor_footer_0".equals(tag)) {
          return new ItemConsultDoctorFooterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_doctor_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTHOSPITAL: {
        if ("layout/item_consult_hospital_0".equals(tag)) {
          return new ItemConsultHospitalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_hospital is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTHOSPITALDETAILINFO: {
        if ("layout/item_consult_hospital_detail_info_0".equals(tag)) {
          // Layout item_consult_hospital_detail_info is bound by ConsultHospitalDetailInfoBinding.
          // The next case, item_consult_search_header, likewise uses a class without the Item
          // prefix.
          return new ConsultHospitalDetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_hospital_detail_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTSEARCHHEADER: {
        if ("layout/item_consult_search_header_0".equals(tag)) {
          return new ConsultSearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_search_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTINGEMPTY: {
        if ("layout/item_consulting_empty_0".equals(tag)) {
          return new ItemConsultingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulting_empty is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSULTINGRECORD: {
        if ("layout/item_consulting_record_0".equals(tag)) {
          return new ItemConsultingRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulting_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHEALTHINFODRUG: {
        if ("layout/item_health_info_drug_0".equals(tag)) {
          return new ItemHealthInfoDrugBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_info_drug is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMECONTENT: {
        if ("layout/item_home_content_0".equals(tag)) {
          return new ItemHomeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEIMAGE1: {
        // The home image layouts get their own numbers: 44, 45 and 46. The third one's class is
        // ItemHomeImage3Binding2, while the first two have no suffix.
        if ("layout/item_home_image_1_0".equals(tag)) {
          return new ItemHomeImage1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_image_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEIMAGE2: {
        if ("layout/item_home_image_2_0".equals(tag)) {
          return new ItemHomeImage2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_image_2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEIMAGE3: {
        if ("layout/item_home_image_3_0".equals(tag)) {
          return new ItemHomeImage3Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_image_3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMELINE: {
        if ("layout/item_home_line_0".equals(tag)) {
          return new ItemHomeLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_line is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEOPTION: {
        if ("layout/item_home_option_0".equals(tag)) {
          return new ItemHomeOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_option is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMETEXTBANNER: {
        if ("layout/item_home_text_banner_0".equals(tag)) {
          return new ItemHomeTextBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_text_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMETITLE: {
        // Last case of this switch, number 50, the largest number that getDataBinder routes here,
        // because (50 - 1) / 50 = 0. The class is HomeTitleBinding, not one named after
        // item_home_title.
        if ("layout/item_home_title_0".equals(tag)) {
          return new HomeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_title is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case. Any number added to LAYOUT_ID_LOOKUP in the range 1
    // to 50 without a matching case here would make getDataBinder return null for a layout it
    // reports as known.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 60, under the same tag rule as
   * createBindingPartOne: a matching tag gives the binding and any other tag throws
   * IllegalArgumentException. Example: number 53 with tag "layout/page_home_0" yields a
   * PageHomeBindingImpl, while the same number with "layout/page_consulting_0" throws.
   */
  private final ViewDataBinding createBindingPartTwo(
      DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case LAYOUT_ITEMMESSAGE: {
        // First case of the second block: R.layout.item_message maps to 51, and (51 - 1) / 50 = 1
        // brings it here.
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case LAYOUT_PAGECONSULTING: {
        if ("layout/page_consulting_0".equals(tag)) {
          return new PageConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_consulting is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEHOME: {
        if ("layout/page_home_0".equals(tag)) {
          return new PageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_home is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEIMPROVEMENTAVATAR: {
        // The page_improvement_ layouts, numbers 54 to 59, use binding classes named after the
        // last part of the layout name only, such as PageAvatarBinding2 for
        // page_improvement_avatar.
        if ("layout/page_improvement_avatar_0".equals(tag)) {
          return new PageAvatarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for page_improvement_avatar is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEIMPROVEMENTBIRTHDAY: {
        if ("layout/page_improvement_birthday_0".equals(tag)) {
          return new PageBirthdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_improvement_birthday is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEIMPROVEMENTGENDER: {
        if ("layout/page_improvement_gender_0".equals(tag)) {
          return new PageGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_improvement_gender is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEIMPROVEMENTHEIGHTANDWEIGHT: {
        // The tag must include the full "height_and_weight" part. For example,
        // "layout/page_improvement_height_0" does not match and throws.
        if ("layout/page_improvement_height_and_weight_0".equals(tag)) {
          return new PageHeightAndWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_improvement_height_and_weight is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEIMPROVEMENTHOSPITAL: {
        if ("layout/page_improvement_hospital_0".equals(tag)) {
          return new PageHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_improvement_hospital is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEIMPROVEMENTNICKNAME: {
        if ("layout/page_improvement_nickname_0".equals(tag)) {
          return new PageNicknameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for page_improvement_nickname is invalid. Received: " + tag);
      }
      case LAYOUT_PAGERECORD: {
        // Number 60, the highest in use. Any later number up to 100 would also be routed to this
        // method, because (n - 1) / 50 = 1.
        if ("layout/page_record_0".equals(tag)) {
          return new PageRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for page_record is invalid. Received: " + tag);
      }
    }
    // Same fallback as in createBindingPartOne, for a number from 51 to 100 that has no case.
    return null;
  }

  /**
   * Builds a new list of new mapper instances on every call; nothing here caches it. The androidx
   * runtime gathers these dependency mappers to resolve layouts that this class does not register.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 27 equals the number of mappers added below. Several of them share the
    // simple name AppDataBinderMapper, DataBindingMapper, DataBinderMapperImpl or
    // WeChatDataBinderMapper with this class or with an import, so those are written fully
    // qualified.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The first entry's package belongs to the androidx data-binding base adapters library. The
    // remaining entries are mappers from other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    result.add(new app.databinding2.AppDataBinderMapper());
    result.add(new app.recycler.AppDataBinderMapper());
    result.add(new ViewBindingMapper());
    result.add(new DataBindingMapper());
    result.add(new PagingDataBinderMapper());
    result.add(new NetworkDataBinderMapper());
    result.add(new app.binding4.AppDataBinderMapper());
    result.add(new ImageDataBinderMapper());
    result.add(new app.binding5.AppDataBinderMapper());
    result.add(new LoggingBinderMapper());
    result.add(new LogBinderMapper());
    result.add(new PayDataBinderMapper());
    result.add(new CorePayDataBinderMapper());
    result.add(new WeChatDataBinderMapper());
    result.add(new NotifyBinderMapper());
    result.add(new ProfileBinderMapper());
    result.add(new SettingsBinderMapper());
    result.add(new app.binding6.DataBindingMapper());
    result.add(new RxBindingMapper());
    result.add(new app.screen.AppDataBinderMapper());
    result.add(new io.galvafen.single.DataBinderMapper());
    result.add(new app.databinding5.AppDataBinderMapper());
    result.add(new LibDataBinderMapper());
    result.add(new app.util.AppDataBinderMapper());
    result.add(new app.wechat.WeChatDataBinderMapper());
    return result;
  }

  /**
   * Gives the name of a binding-variable id, using InnerBrLookup, for runtime code that needs a
   * readable variable name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Ids 0 to 3 give names, for example
    // 2 gives "data", and any other id, such as 4 or -1, gives null.
    String tmpBrName = InnerBrLookup.sKeys.get(localId);
    return tmpBrName;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 60 layouts
   * here. A known layout whose root view has no tag throws RuntimeException. A tag that fails the
   * layout's string check throws IllegalArgumentException from the create method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an R.layout id that is not in the table, and 0 fails the
    // check below, so the method returns null for that id.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. It carries the
      // string that the create methods compare against.
      final Object tag = view.getTag();
      // A missing tag raises an exception instead of returning null, so the create methods never
      // receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Example: R.layout.item_home_title gives 50, and (50 - 1) / 50 = 0 selects this branch.
        // R.layout.item_message gives 51, and (51 - 1) / 50 = 1 selects the next branch.
        case 0: {
          return createBindingPartOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingPartTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the block index has no case, which happens for a local number above 100.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: maps a tag string to its R.layout id, and returns 0 for a null
   * tag or an unknown one. Example: "layout/item_home_line_0" gives R.layout.item_home_line, while
   * "layout/item_home_line_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null test runs before tmpVal is unboxed to
    // int, so an unknown tag yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the binding-variable names, keyed by the ids that convertBrIdToString receives. As a
   * nested static class, it is initialized on its first use, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The ids are dense from 0 to 3, matching the capacity of 4. Adding a variable means adding
      // its id and name here, otherwise convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "vh");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the literals checked in the two create
   * methods. It holds the same 60 layouts as LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Keys follow "layout/<layout name>_0", exactly as in the create methods. A key that differs
      // by one character would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_appointment_time_0", R.layout.activity_appointment_time);
      sKeys.put("layout/activity_basic_heath_infomation_0", R.layout.activity_basic_heath_infomation);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_consult_choose_doctor_0", R.layout.activity_consult_choose_doctor);
      sKeys.put("layout/activity_consult_pay_0", R.layout.activity_consult_pay);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_eula_0", R.layout.activity_eula);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_general_web_view_0", R.layout.activity_general_web_view);
      sKeys.put("layout/activity_heath_infomation_0", R.layout.activity_heath_infomation);
      sKeys.put("layout/activity_improve_user_info_0", R.layout.activity_improve_user_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_appointment_record_0", R.layout.activity_my_appointment_record);
      sKeys.put("layout/activity_my_consulting_record_0", R.layout.activity_my_consulting_record);
      sKeys.put("layout/activity_popular_detail_0", R.layout.activity_popular_detail);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_code_0", R.layout.activity_register_code);
      sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_upload_medical_report_0", R.layout.activity_upload_medical_report);
      sKeys.put("layout/activity_upload_medicine_record_0", R.layout.activity_upload_medicine_record);
      sKeys.put("layout/activity_upload_specified_medicine_record_0", R.layout.activity_upload_specified_medicine_record);
      sKeys.put("layout/activity_upload_specified_record_0", R.layout.activity_upload_specified_record);
      sKeys.put("layout/dialog_consult_charge_0", R.layout.dialog_consult_charge);
      sKeys.put("layout/item_account_login_0", R.layout.item_account_login);
      sKeys.put("layout/item_appoint_time_0", R.layout.item_appoint_time);
      sKeys.put("layout/item_code_login_0", R.layout.item_code_login);
      sKeys.put("layout/item_consult_charge_0", R.layout.item_consult_charge);
      sKeys.put("layout/item_consult_doctor_0", R.layout.item_consult_doctor);
      sKeys.put("layout/item_consult_doctor_footer_0", R.layout.item_consult_doctor_footer);
      sKeys.put("layout/item_consult_hospital_0", R.layout.item_consult_hospital);
      sKeys.put("layout/item_consult_hospital_detail_info_0", R.layout.item_consult_hospital_detail_info);
      sKeys.put("layout/item_consult_search_header_0", R.layout.item_consult_search_header);
      sKeys.put("layout/item_consulting_empty_0", R.layout.item_consulting_empty);
      sKeys.put("layout/item_consulting_record_0", R.layout.item_consulting_record);
      sKeys.put("layout/item_health_info_drug_0", R.layout.item_health_info_drug);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_content_0", R.layout.item_home_content);
      sKeys.put("layout/item_home_image_1_0", R.layout.item_home_image_1);
      sKeys.put("layout/item_home_image_2_0", R.layout.item_home_image_2);
      sKeys.put("layout/item_home_image_3_0", R.layout.item_home_image_3);
      sKeys.put("layout/item_home_line_0", R.layout.item_home_line);
      sKeys.put("layout/item_home_option_0", R.layout.item_home_option);
      sKeys.put("layout/item_home_text_banner_0", R.layout.item_home_text_banner);
      sKeys.put("layout/item_home_title_0", R.layout.item_home_title);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/page_consulting_0", R.layout.page_consulting);
      sKeys.put("layout/page_home_0", R.layout.page_home);
      sKeys.put("layout/page_improvement_avatar_0", R.layout.page_improvement_avatar);
      sKeys.put("layout/page_improvement_birthday_0", R.layout.page_improvement_birthday);
      sKeys.put("layout/page_improvement_gender_0", R.layout.page_improvement_gender);
      sKeys.put("layout/page_improvement_height_and_weight_0", R.layout.page_improvement_height_and_weight);
      sKeys.put("layout/page_improvement_hospital_0", R.layout.page_improvement_hospital);
      sKeys.put("layout/page_improvement_nickname_0", R.layout.page_improvement_nickname);
      // Last of the 60 entries. The initial capacity of 60 given to this HashMap is a sizing hint,
      // not a limit on entries.
      sKeys.put("layout/page_record_0", R.layout.page_record);
    }
  }
}
