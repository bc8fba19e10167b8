package kr.co.prinovo.manager.ui.active.schedulecard;

/**
 * Cast target for generatedComponent() in HowToEntranceHiltActivity, so the component must implement this
 * interface.
 */
public interface HowToEntranceEntryPoint {
    void injectHowToEntranceActivity(HowToEntranceActivity howToEntranceActivity);
}
