/*
 * Keeps a single text view, messageText, and the ItemHistorySystemMessageViewModel that a subclass
 * stores and binds into it; the model stays null until the subclass sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.im.history.ItemHistorySystemMessageViewModel;

public abstract class ItemHistorySystemMessageBinding extends ViewDataBinding {

    protected ItemHistorySystemMessageViewModel model;
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    protected ItemHistorySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
