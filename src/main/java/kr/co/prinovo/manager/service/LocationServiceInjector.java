/*
 * Lets the service's component inject a LocationService instance's members.
 */
package kr.co.prinovo.manager.service;

public interface LocationServiceInjector {
  void injectService(LocationService locationService);
}
