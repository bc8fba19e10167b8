package listeners;

import kr.co.prinovo.common.widget.InputFieldFull;

/**
 * Text-change callback for InputFieldFull in data-binding layouts: forwards each change to its
 * binding with the source id it was created with.
 */
public final class InputFieldListener implements InputFieldFull.TextChangedCallback {

    final InputFieldCallback mListener;
    final int mSourceId;

    public InputFieldListener(InputFieldCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChanged(CharSequence value) {
        mListener.onNameTextChanged(mSourceId, value);
    }

    public interface InputFieldCallback {
        void onNameTextChanged(int sourceId, CharSequence text);
    }
}
