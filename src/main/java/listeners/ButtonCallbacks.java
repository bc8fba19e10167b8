package listeners;

import kr.co.prinovo.common.widget.CommonButton;

/**
 * Click action for CommonButton in data-binding layouts: forwards each click to its binding with
 * the source id it was created with.
 */
public final class ButtonCallbacks implements CommonButton.ClickAction {

    final ButtonListener mListener;
    final int mSourceId;

    public ButtonCallbacks(ButtonListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener.onVerifyClick(mSourceId);
    }

    public interface ButtonListener {
        void onVerifyClick(int sourceId);
    }
}
