/*
 * Serves the home page, which shows the sign-in form to a visitor and the hotels home with that
 * user's bookings once signed in, along with the registration form and the register, sign-in and
 * sign-out actions. Each action updates the session's Login, may set a one-time Flash message, and
 * answers with the view to show next, so the message appears on that following page.
 */
package org.sample.booking.controllers;

import javax.inject.Inject;

import juzu.Action;
import juzu.Path;
import juzu.Response;
import juzu.Route;
import juzu.View;

import org.sample.booking.models.Booking;
import org.sample.booking.models.User;

/**
 * The home page, registration, sign-in and sign-out.
 */
public class Application {

  @Inject
  @Path("index.gtmpl")
  org.sample.booking.templates.index index;

  @Inject
  @Path("register.gtmpl")
  org.sample.booking.templates.register register;

  @Inject
  @Path("hotels/index.gtmpl")
  org.sample.booking.templates.hotels.index hotels;

  @Inject
  Login login;

  @Inject
  Flash flash;

  @View
  public Response.Content index() {
    if (login.user == null) {
      return index.ok();
    }
    // Bookings are matched by username, so a user sees only their own.
    return hotels.with().bookings(Booking.findByUser(login.user)).ok();
  }

  @View
  @Route("/register")
  public Response.Content register() {
    return register.ok();
  }

  @Action
  @Route("/saveUser")
  public Response saveUser(User user, String verifyPassword) {
    // On a mismatch nothing is saved, and the registration form comes back with the message.
    if (!user.password.equals(verifyPassword)) {
      flash.message = "The passwords don't match";
      return Application_.register();
    }
    // Saving replaces any user stored under the same username, and the new user is signed in at
    // once.
    user.save();
    login.user = user;
    flash.message = "Welcome, " + user.name;
    return Application_.index();
  }

  @Action
  @Route("/login")
  public Response login(User u) {
    User user = User.find(u.username);
    // An unknown username and a wrong password get the same message; either way the home view
    // follows, which still shows the sign-in form when nothing changed.
    if (user == null || !user.password.equals(u.password)) {
      flash.message = "Wrong username or password";
    }
    else {
      login.user = user;
    }
    return Application_.index();
  }

  @Action
  @Route("/logout")
  public Response logout() {
    login.user = null;
    return Application_.index();
  }
}
