package org.sample.booking.models;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import juzu.Mapped;

/**
 * A registered user; registered users are held in memory for as long as the application runs.
 */
@Mapped
public class User implements Serializable {
  /**
   * Keyed by username. It is synchronized because concurrent requests may register.
   */
  private static final Map<String, User> users = Collections.synchronizedMap(new HashMap<String, User>());

  public String username;
  public String password;
  public String name;

  public static User find(String username) {
    return users.get(username);
  }

  public void save() {
    users.put(username, this);
  }
}
