package org.sample.booking.controllers;

import java.io.Serializable;

import javax.inject.Named;

import juzu.SessionScoped;

import org.sample.booking.models.User;

/**
 * The user signed in with this HTTP session, or null; templates read it as login.
 */
@SessionScoped
@Named("login")
public class Login implements Serializable {
  /**
   * Null when nobody is signed in. saveUser and login set it, and logout clears it.
   */
  public User user;
}
