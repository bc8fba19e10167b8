package callback;

import android.view.View;

/**
 * View click listener for data-binding layouts: forwards each click to its binding with the source
 * id it was created with.
 */
public final class AgreementCallbacks implements View.OnClickListener {

    final AgreementListener mListener;
    final int mSourceId;

    public AgreementCallbacks(AgreementListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface AgreementListener {
        void onClick(int sourceId, View view);
    }
}
