/*
 * Abstract binding base that holds a Button, an EditText, a FrameLayout and a TextView handed in
 * by a subclass constructor. It binds nothing itself.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityRegisterCodeBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button sendCodeButton;
    public final android.widget.EditText codeEditText;
    public final android.widget.FrameLayout flyHeader;
    public final android.widget.TextView statusText;

    /**
     * Never assigned here; being protected, it is set and read by subclasses, and stays null until
     * one does.
     */
    protected com.android.doctorwang.patient.viewmodel.login.activity.ActivityRegisterCodeVModel viewModel;
    protected ActivityRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button sendCodeButton, android.widget.EditText codeEditText, android.widget.FrameLayout flyHeader, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.codeEditText = codeEditText;
        this.flyHeader = flyHeader;
        this.statusText = statusText;
    }

}
