/*
 * Sets the service's gpsRepository field to the given repository, with no checks.
 */
package kr.co.prinovo.manager.service;

import repository.GPSRepository;

public final class LocationServiceMembersInjector {
  public static void injectLocation(LocationService instance, GPSRepository location) {
    instance.gpsRepository = location;
  }
}
