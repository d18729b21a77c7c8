/*
 * Keeps a fixed in-memory list of hotels and looks them up by id or by a text search over name and
 * city. Both lookups scan all in order, so search results keep the list's order, which sets the
 * order of the paged list.
 */
package org.sample.booking.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A hotel that can be booked; the application ships with the hotels of {@link #all}.
 */
public class Hotel {
  /**
   * Arrays.asList gives a fixed-size list: entries can be replaced, but none added or removed.
   */
  public static final List<Hotel> all = Arrays.asList(
      new Hotel("1", "Harbour View Inn", "12 Quay Street", "Sydney", "Australia", 180),
      new Hotel("2", "Grand Central Lodge", "200 Park Avenue", "New York", "USA", 250),
      new Hotel("3", "Le Petit Jardin", "8 rue des Fleurs", "Paris", "France", 140),
      new Hotel("4", "Canal House", "45 Prinsengracht", "Amsterdam", "Netherlands", 160),
      new Hotel("5", "Alpine Rest", "3 Bahnhofstrasse", "Zurich", "Switzerland", 220),
      new Hotel("6", "Riverside Hotel", "77 Thames Walk", "London", "United Kingdom", 190),
      new Hotel("7", "Parkside Suites", "15 Hyde Park Lane", "London", "United Kingdom", 210),
      new Hotel("8", "Sakura Stay", "2-1 Ginza", "Tokyo", "Japan", 170));

  public final String id;
  public final String name;
  public final String address;
  public final String city;
  public final String country;
  public final int price;

  public Hotel(String id, String name, String address, String city, String country, int price) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.city = city;
    this.country = country;
    this.price = price;
  }

  /**
   * An unknown or null id matches no hotel, so the result is null.
   */
  public static Hotel find(String id) {
    for (Hotel hotel : all) {
      if (hotel.id.equals(id)) {
        return hotel;
      }
    }
    return null;
  }

  /**
   * The hotels whose name or city contains the text, ignoring case; all of them when the text is null or empty.
   */
  public static List<Hotel> search(String text) {
    // Lowercasing both sides makes the match ignore case, and every name contains the empty
    // string, so a null or empty text keeps all hotels; for example, LON matches both London
    // hotels by city.
    String lower = text == null ? "" : text.toLowerCase();
    List<Hotel> found = new ArrayList<Hotel>();
    for (Hotel hotel : all) {
      if (hotel.name.toLowerCase().contains(lower) || hotel.city.toLowerCase().contains(lower)) {
        found.add(hotel);
      }
    }
    return found;
  }
}
