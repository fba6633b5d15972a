package app.databinding;

import android.widget.TextView;

/**
 * Base for a message item holding four views and a view model that subclasses assign. The
 * constructor takes views in text, card, title, subtitle order, and passing them in another order
 * puts views in the wrong fields.
 */
public abstract class MessageItemBinding extends androidx.databinding.ViewDataBinding {

    /** The view model of the item. */
    protected com.android.doctorwang.patient.viewmodel.account.ItemMessageViewModel viewModel;
    /** The text view. */
    public final TextView text;
    /** The container. */
    public final androidx.cardview.widget.CardView card;

    /** The title content. */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /** The subtitle content. */
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Instantiates a new message item binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param text the text view
     * @param card the container
     * @param titleText the title content
     * @param subtitleText the subtitle content
     */
    protected MessageItemBinding(Object bindingComponent, android.view.View root
                , int localFieldCount
                , android.widget.TextView text
                , androidx.cardview.widget.CardView card
                , androidx.appcompat.widget.AppCompatTextView titleText
                , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // view
        this.text = text;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    
}
