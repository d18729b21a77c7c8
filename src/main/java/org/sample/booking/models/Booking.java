package org.sample.booking.models;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import juzu.Mapped;

/**
 * A booking of a hotel by a user; id is its confirmation number and the dates are written yyyy-MM-dd. Bookings are
 * held in memory for as long as the application runs.
 */
@Mapped
public class Booking {
  /**
   * Copy-on-write lets one request iterate while another adds or removes, without
   * ConcurrentModificationException.
   */
  private static final List<Booking> bookings = new CopyOnWriteArrayList<Booking>();
  /**
   * Confirmation numbers start at 1 and never repeat while the application runs.
   */
  private static final AtomicLong numbers = new AtomicLong();

  public String id;
  public Hotel hotel;
  public User user;
  public String checkinDate;
  public String checkoutDate;

  /**
   * The nights from check-in to check-out, or 0 when a date is missing or unreadable.
   */
  public long nights() {
    if (checkinDate == null || checkoutDate == null) {
      return 0;
    }
    try {
      // Reversed dates give a negative count: 2027-01-04 to 2027-01-01 is -3.
      return ChronoUnit.DAYS.between(LocalDate.parse(checkinDate), LocalDate.parse(checkoutDate));
    }
    catch (DateTimeParseException e) {
      return 0;
    }
  }

  /**
   * Stores this booking under a new confirmation number.
   */
  public void save() {
    id = String.valueOf(numbers.incrementAndGet());
    bookings.add(this);
  }

  public static List<Booking> findByUser(User user) {
    List<Booking> found = new ArrayList<Booking>();
    for (Booking booking : bookings) {
      // Matching by username finds bookings saved with another User instance of the same name.
      // Every stored booking needs a user.
      if (booking.user.username.equals(user.username)) {
        found.add(booking);
      }
    }
    return found;
  }

  /**
   * Removes the booking with that confirmation number if it belongs to the user.
   */
  public static void cancel(String id, User user) {
    // Only the user's own bookings are searched, so an id belonging to someone else removes
    // nothing.
    for (Booking booking : findByUser(user)) {
      if (booking.id.equals(id)) {
        bookings.remove(booking);
      }
    }
  }
}
