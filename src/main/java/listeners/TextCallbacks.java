package listeners;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;

/**
 * Text-change callback for InputFieldFullNoClear in data-binding layouts: forwards each change to
 * its binding with the source id it was created with.
 */
public final class TextCallbacks implements InputFieldFullNoClear.NoClearTextChangedCallback {

    final TextListener mListener;
    final int mSourceId;

    public TextCallbacks(TextListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChanged(CharSequence value) {
        mListener.onJuminTextChanged(mSourceId, value);
    }

    public interface TextListener {
        void onJuminTextChanged(int sourceId, CharSequence text);
    }
}
