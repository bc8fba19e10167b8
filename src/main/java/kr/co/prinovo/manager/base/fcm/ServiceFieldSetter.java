/*
 * Writes the supplied ManagerInfoRepository straight into the service's repository field, with no
 * null check.
 */
package kr.co.prinovo.manager.base.fcm;

import address.repository.ManagerInfoRepository;

public final class ServiceFieldSetter {
    public static void setComponent(MessagingService service, ManagerInfoRepository injectMessageRepository) {
        service.repository = injectMessageRepository;
    }
}
