/*
 * Serves the hotel pages: a paged search list, a hotel's details, the booking form, the
 * confirmation with its total, and account settings. A booking moves from book to
 * processConfirmBooking, which either returns to the form, shows confirmBooking, or saves the
 * booking and goes home; cancelBooking removes one of the user's bookings. Views that need a user
 * check the session Login and otherwise render the sign-in template, while actions send a visitor
 * home. Flash messages carry each action's outcome to the next page.
 */
package org.sample.booking.controllers;

import java.util.List;

import javax.inject.Inject;

import juzu.Action;
import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.Route;
import juzu.View;

import org.sample.booking.models.Booking;
import org.sample.booking.models.Hotel;

/**
 * Search, show and book hotels; booking, confirming, cancelling and settings act for the signed-in user, and a
 * visitor who is not signed in gets the sign-in form instead.
 */
public class Hotels {

  @Inject
  @Path("index.gtmpl")
  org.sample.booking.templates.index signIn;

  @Inject
  @Path("hotels/list.gtmpl")
  org.sample.booking.templates.hotels.list list;

  @Inject
  @Path("hotels/show.gtmpl")
  org.sample.booking.templates.hotels.show show;

  @Inject
  @Path("hotels/book.gtmpl")
  org.sample.booking.templates.hotels.book book;

  @Inject
  @Path("hotels/confirmBooking.gtmpl")
  org.sample.booking.templates.hotels.confirmBooking confirmBooking;

  @Inject
  @Path("hotels/settings.gtmpl")
  org.sample.booking.templates.hotels.settings settings;

  @Inject
  Login login;

  @Inject
  Flash flash;

  @View
  @Route("/settings")
  public Response.Content settings() {
    return login.user == null ? signIn.ok() : settings.ok();
  }

  /**
   * Page page (from 0, default 0) of size (default 5) hotels matching search; the template's page is the link to
   * the next page, empty on the last one (a null parameter would not reach the template).
   */
  @Resource
  @Route("/list")
  public Response.Content list(String search, String size, String page) {
    // Integer.parseInt throws NumberFormatException when size or page is not a number.
    int count = size == null ? 5 : Integer.parseInt(size);
    int number = page == null ? 0 : Integer.parseInt(page);
    List<Hotel> hotels = Hotel.search(search);
    // With 8 hotels and size 5, page 0 gives from 0, to 5 and a link to page 1; page 1 gives from
    // 5, to 8 and no link; page 2 clamps both to 8, an empty list.
    int from = Math.min(number * count, hotels.size());
    int to = Math.min(from + count, hotels.size());
    Object next = to < hotels.size() ? Hotels_.list(search, size, String.valueOf(number + 1)) : "";
    return list.with().hotels(hotels.subList(from, to)).page(next).ok().withMimeType("text/html");
  }

  @View
  @Route("/confirmBooking")
  public Response.Content confirmBooking(String id, Booking booking) {
    if (login.user == null) {
      return signIn.ok();
    }
    Hotel hotel = Hotel.find(id);
    // The total is nights times the nightly price: 3 nights at 140 gives 420.
    return confirmBooking.with().total(booking.nights() * hotel.price).hotel(hotel).booking(booking).ok();
  }

  @Action
  @Route("/cancelBooking")
  public Response cancelBooking(String id) {
    if (login.user != null) {
      // Booking.cancel matches only the signed-in user's own bookings, so another user's id
      // removes nothing.
      Booking.cancel(id, login.user);
      flash.message = "Booking " + id + " cancelled";
    }
    return Application_.index();
  }

  @View
  @Route("/book")
  public Response.Content book(String id, Booking booking) {
    if (login.user == null) {
      return signIn.ok();
    }
    return book.with().hotel(Hotel.find(id)).booking(booking).ok();
  }

  @View
  @Route("/show")
  public Response.Content show(String id) {
    return show.with().hotel(Hotel.find(id)).ok();
  }

  @Action
  @Route("/processConfirmBooking")
  public Response processConfirmBooking(String confirm, String id, String revise, Booking booking) {
    if (login.user == null) {
      return Application_.index();
    }
    // Revise is checked before the dates, so revising with bad dates returns to the form without
    // the date message.
    if (revise != null) {
      return Hotels_.book(id, booking);
    }
    // nights() is 0 for missing or unreadable dates, and 0 or negative when check-out is not after
    // check-in, so each of these returns to the form with the values entered.
    if (booking.nights() < 1) {
      flash.message = "Enter a check-in date and a later check-out date, as yyyy-MM-dd";
      return Hotels_.book(id, booking);
    }
    // Confirming gives the booking its hotel, its user and, through save, a new confirmation
    // number; a submit with neither confirm nor revise shows the confirmation page instead.
    if (confirm != null) {
      booking.hotel = Hotel.find(id);
      booking.user = login.user;
      booking.save();
      flash.message = "Thank you, your confirmation number for " + booking.hotel.name + " is " + booking.id;
      return Application_.index();
    }
    return Hotels_.confirmBooking(id, booking);
  }
}
