package org.sample.booking.controllers;

import java.io.Serializable;

import javax.inject.Named;

import juzu.FlashScoped;

/**
 * A message shown once, on the page that follows the action which set it; templates read it as flash.
 */
@FlashScoped
@Named("flash")
public class Flash implements Serializable {
  /**
   * Actions set this just before returning the next view.
   */
  public String message;
}
