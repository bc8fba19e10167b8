package kr.co.prinovo.manager.service;

import address.repository.GpsRepository;

public final class LocationServiceMembersInjector {
  /**
   * Writes the given repository into the service's gpsRepository field without a null check.
   */
  public static void injectLocation(LocationService instance, GpsRepository location) {
    instance.gpsRepository = location;
  }
}
