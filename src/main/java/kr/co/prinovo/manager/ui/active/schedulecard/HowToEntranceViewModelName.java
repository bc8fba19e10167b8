/*
 * Supplies the fully qualified view-model class name that HowToEntranceViewModelKey.getKey returns
 * as its key.
 */
package kr.co.prinovo.manager.ui.active.schedulecard;

public final class HowToEntranceViewModelName {
    public static String getClassName() {
        return "kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceViewModel";
    }
}
