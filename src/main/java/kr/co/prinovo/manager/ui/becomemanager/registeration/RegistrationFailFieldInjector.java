/*
 * Sets the activity's repository field to the given RegisterRepository; each call replaces the
 * previous value.
 */
package kr.co.prinovo.manager.ui.becomemanager.registeration;

import address.repository.RegisterRepository;

public final class RegistrationFailFieldInjector {
  public static void injectViewModelFactory(RegistrationFailActivity instance,
      RegisterRepository repository) {
    instance.repository = repository;
  }
}
