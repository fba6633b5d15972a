package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.improvement.PageNicknameViewModel;

/**
 * Exposes titleText and etNickname. The nextButton and view arguments are accepted but no field
 * keeps them, so code cannot reach them through this class.
 */
public abstract class PageNicknameBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatEditText etNickname;

  protected PageNicknameViewModel viewModel;

  protected PageNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatEditText etNickname, AppCompatTextView nextButton, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.etNickname = etNickname;
  }
}
