/*
 * The generated component must implement this contract so it can fill a MessagingService's fields.
 */
package kr.co.prinovo.manager.base.fcm;

public interface MessagingServiceInjector {
    void inject(MessagingService service);
}
