/*
 * Compound row view that inflates a label, a value text, an arrow image and an icon image, and
 * keeps their text, enabled, selected and activated states in step with the container. Styled
 * attributes supply the value text, a left drawable for it, one flag for initial enabled and
 * selected state, and the label. An empty label falls back to the select_again string. Tapping the
 * icon, when a listener is set, first swaps the icon out for the arrow and value text, then
 * notifies the listener.
 */
package kr.co.prinovo.manager.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.prinovo.manager.R;

import app.databinding.RightArrowButtonBinding;

import app.debug.TextViewUtils;

import app.base.RightArrowButtonStyleable;

public class RightArrowButton extends RelativeLayout {
    private OnDeleteButtonClickListener deleteButtonListener;
    private RightArrowButtonBinding binding;

    public RightArrowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface OnDeleteButtonClickListener {
        void onClick();
    }

    /**
     * With no listener set the tap is ignored entirely, including the visibility change.
     */
    private void onButtonClick(View view) {
        if (deleteButtonListener != null) {
            updateButtonVisibility();
            deleteButtonListener.onClick();
        }
    }
    public void updateButtonVisibility() {
        TextViewUtils.showViews(binding.arrowImage);
        TextViewUtils.showViews(binding.valueText);
        TextViewUtils.hideViews(binding.iconImage);
    }


    public CharSequence getAgainButtonLabel() {
        return binding.labelText.getText();
    }

    public TextView getTextView() {
        return binding.valueText;
    }

    public void setAgainButtonLabel(String label) {
        binding.labelText.setText(label);
    }

    public void setButtonText(String buttonText) {
        binding.valueText.setText(buttonText);
    }

    /**
     * Clears selection on the value text only, so the value can look unselected while the
     * container and arrow stay selected.
     */
    public void setButtonTextActivated(boolean activated) {
        binding.valueText.setActivated(activated);
        binding.valueText.setSelected(false);
        binding.arrowImage.setActivated(activated);
    }

    public void setButtonTextMaxLine(int maxLine) {
        binding.valueText.setMaxLines(maxLine);
    }

    public void setButtonTextWithHideAgainText(String deleteButtonText) {
        binding.valueText.setText(deleteButtonText);
        TextViewUtils.hideViews(binding.labelText);
    }

    /**
     * Unlike the setter above, this shows againLabel; it also marks the text and arrow activated.
     */
    public void setButtonTextWithShowAgainText(CharSequence label) {
        binding.valueText.setText(label);
        setButtonTextActivated(true);
        TextViewUtils.showViews(binding.labelText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.valueText.setEnabled(enabled);
        if (!enabled) {
            // Disabling also deselects, and the setSelected override below carries that to the
            // value text and arrow.
            setSelected(false);
        }
    }

    public void setOnDeleteButtonClickListener(OnDeleteButtonClickListener listener) {
        deleteButtonListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        // Carries the selected state to the value text and arrow so they follow the container.
        super.setSelected(selected);
        binding.valueText.setSelected(selected);
        binding.arrowImage.setSelected(selected);
    }

    public RightArrowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with attachToParent true, so the layout's views become children of this
        // RelativeLayout. binding must exist before setEnabled and setSelected run below, because
        // both overrides use it.
        binding = RightArrowButtonBinding.inflate(LayoutInflater.from(context), this, true);

        // Attributes are read by index: 0 is the label, 1 the value text, 2 the enabled/selected
        // flag and 3 the left drawable.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, RightArrowButtonStyleable.RightArrowButton);
        String buttonText = ta.getString(1);

        Drawable drawableLeft = ta.getDrawable(3);
        if (drawableLeft != null) {
            binding.valueText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }

        // Defaults to true when the attribute is absent; the one flag drives both enabled and
        // selected.
        boolean selected = ta.getBoolean(2, true);
        setEnabled(selected);
        setSelected(selected);

        binding.valueText.setText(buttonText);
        String againLabelText = ta.getString(0);

        if (TextUtils.isEmpty(againLabelText)) {
            againLabelText = context.getResources().getString(R.string.select_again);
        }
        binding.labelText.setText(againLabelText);

        binding.iconImage.setOnClickListener(this::onButtonClick);

        // The TypedArray is recycled only after every attribute has been read; nothing uses ta
        // after this.
        ta.recycle();

    }
}
