/*
 * Saved view state that carries, on top of the superclass state, a map from string keys to
 * Bundles. writeToParcel writes the entry count, then all keys, then all Bundles, and the private
 * Parcel constructor reads them back in that same order. CREATOR sends both createFromParcel forms
 * to that constructor.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * Public and mutable: callers put and read Bundles by key directly.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @NonNull
    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" +
                states +
                "}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        final int nStates = states.size();
        dest.writeInt(nStates);
        // Split into parallel arrays so that Parcel's array writers can be used; keys[i] pairs
        // with values[i].
        final String[] keys = new String[nStates];
        final Bundle[] values = new Bundle[nStates];
        for (int i = 0; i < nStates; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(@NonNull Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(@NonNull Parcel in, ClassLoader loader) {
        super(in, loader);

        final int nStates = in.readInt();
        // Both arrays are presized to the stored count, the length the read calls must match; if
        // the write order changes, this read order must change with it.
        final String[] keys = new String[nStates];
        in.readStringArray(keys);
        final Bundle[] values = new Bundle[nStates];
        in.readTypedArray(values, Bundle.CREATOR);

        // Sized to nStates so that filling it causes no regrowth.
        this.states = new SimpleArrayMap<>(nStates);
        for (int i = 0; i < nStates; i++) {
            states.put(keys[i], values[i]);
        }
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel source) {
                    return new ExtendableSavedState(source, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
                    return new ExtendableSavedState(source, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
}
