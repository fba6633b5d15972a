package app.binding3;

import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewBindingsKt {

    /**
     * Sets the text color of the TextView based on a color resource.
     *
     * @param attrValue The color resource ID.
     */
    public static final void bindTextColorResource(TextView $this$bindTextColorResource, int attrValue) {
        Intrinsics.checkNotNullParameter($this$bindTextColorResource, "$this$bindTextColorResource");
        // A null theme is passed, so the color resolves without theme attributes.
        $this$bindTextColorResource.setTextColor(ResourcesCompat.getColor($this$bindTextColorResource.getResources(),
                attrValue, null));
    }

    /**
     * Sets the text size using the specified unit.
     *
     * @param fontSizeUnit The unit to use. Defaults
     * to 2 if this parameter is not specified or is passed a negative value.
     * @param fontSize The font size in the specified unit to apply to the TextView's text.
     */
    public static final void bindTextSize(TextView $this$bindTextSize, Integer fontSizeUnit, float fontSize) {
        Intrinsics.checkNotNullParameter($this$bindTextSize, "$this$bindTextSize");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP. A null or negative unit falls back to scaled
        // pixels. Other values pass through unchecked.
        $this$bindTextSize.setTextSize((fontSizeUnit == null || fontSizeUnit < Integer.valueOf(0)
            ? Integer.valueOf(2) : fontSizeUnit), fontSize);
    }

    /**
     * Sets the text size using the specified unit and dimension resource.
     *
     * @param fontSizeUnit The unit to use. Defaults
     * to 0 (pixels) if this parameter is not specified or is passed a negative value.
     * @param fontSizeResource The resource ID that specifies the size in
     * the specified unit to apply to the TextView's text.
     */
    public static final void bindTextSizeResource(TextView $this$bindTextSizeResource, Integer fontSizeUnit, int fontSizeResource) {
        Intrinsics.checkNotNullParameter($this$bindTextSizeResource, "$this$bindTextSizeResource");
        // Resource id 0 leaves the current text size unchanged.
        if (fontSizeResource == 0) {
            return;
        }
        // getDimension already returns pixels, so a null or negative unit uses pixels.
        $this$bindTextSizeResource.setTextSize((fontSizeUnit == null || fontSizeUnit < Integer.valueOf(0) ? Integer.valueOf(TypedValue.COMPLEX_UNIT_PX) : fontSizeUnit),
                $this$bindTextSizeResource.getResources().getDimension(fontSizeResource));

    }

    /**
     * Sets whether or not the input text of the view should be masked like a
     * password. If passwordVisible is true
     * then this method will remove the password masking from the input text.
     * If passwordVisible is false then this will
     * mask the input text like a password.
     *
     * @param passwordVisible Whether or not the input text will be visible.
     */
    public static final void bindTextPasswordVisible(TextView $this$bindTextPasswordVisible, boolean passwordVisible) {
        Intrinsics.checkNotNullParameter($this$bindTextPasswordVisible, "$this$bindTextPasswordVisible");
        // 144 and 128 are the visible-password and password text variations. Each is OR-ed with 1,
        // TYPE_CLASS_TEXT, so the class stays text.
        $this$bindTextPasswordVisible.setInputType((passwordVisible ? 144 : 128) | 1);
        // Only EditText exposes setSelection.
        if ($this$bindTextPasswordVisible instanceof EditText) {
            EditText editText = (EditText) $this$bindTextPasswordVisible;
            // This collapses any selected range to its end, leaving the cursor there after the
            // input type changes.
            editText.setSelection(editText.getSelectionEnd());
        }
    }
}
