package kr.co.prinovo.manager.ui.active.schedulecard;

public final class HowToEntranceViewModelKey implements p7.b_2<String> {
    public static String getKey() {
        String className = HowToEntranceViewModelName.getClassName();

        // The key is derived from the class-name string, so the two must change together.
        return p7.d_2.d(className);
    }
}
