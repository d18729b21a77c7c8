/*
 * Starts the web application once, in an embedded Jetty server on a free local port, and checks
 * each page and action by the HTML it returns. Each test gets a fresh cookie manager, so it starts
 * signed out in a new session; register() signs it in as a new numbered user, and the helpers post
 * forms and read whole responses. Assertions look for markup and message text from the templates
 * and controllers, so changing that text means changing the matching assertion.
 */
package org.sample.booking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the web application's jobs over HTTP, as a browser with its own cookie jar in each test.
 */
public class BookingTest {

  private static Server server;
  private static String base;
  private static int users;

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 asks for any free port; the real one is read from the first connector after start.
    server = new Server(new InetSocketAddress("localhost", 0));
    WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
    // Classes are looked up in the test's own class loader before the webapp's.
    webapp.setParentLoaderPriority(true);
    server.setHandler(webapp);
    server.start();
    base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  @Before
  public void newBrowser() {
    // HttpURLConnection keeps cookies through the default CookieHandler, so replacing it drops the
    // previous test's session cookie.
    CookieHandler.setDefault(new CookieManager());
  }

  /** GET, following redirects, with the cookies of this test. */
  private String get(String path) throws IOException {
    return read((HttpURLConnection) new URL(base + path).openConnection());
  }

  /** POST of a form, following the redirect that the action answers with. */
  private String post(String path, String form) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
    connection.setDoOutput(true);
    // Enabling output and writing a body turns the request into a POST.
    connection.getOutputStream().write(form.getBytes("UTF-8"));
    return read(connection);
  }

  private String read(HttpURLConnection connection) throws IOException {
    try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
      // The \A delimiter matches only at the start of input, so next() returns the whole body; an
      // empty body gives an empty string.
      return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
    }
  }

  /** Registers a new user, who stays signed in; returns the welcome page. */
  private String register() throws IOException {
    // The static counter gives each registration a new username, user1, user2 and so on, across
    // all tests sharing the one server; tests then read users to name the user just registered.
    String username = "user" + ++users;
    return post("/saveUser", "username=" + username + "&name=Name+" + username + "&password=secret&verifyPassword=secret");
  }

  private String process(String form) throws IOException {
    // Every booking is for hotel 3, at 140 a night, with dates three nights apart, so its total is
    // 420.
    return post("/processConfirmBooking?id=3", form + "&booking.checkinDate=2027-01-01&booking.checkoutDate=2027-01-04");
  }

  @Test
  public void homeShowsSignInThenHotelsHome() throws IOException {
    assertTrue(get("/").contains("/login\" method=\"post\""));
    register();
    assertTrue(get("/").contains("Search hotels"));
  }

  @Test
  public void registrationPage() throws IOException {
    String page = get("/register");
    assertTrue(page.contains("/saveUser\" method=\"post\""));
    assertTrue(page.contains("name=\"verifyPassword\""));
  }

  @Test
  public void saveUserSignsInWithWelcome() throws IOException {
    String page = register();
    assertTrue(page.contains("Welcome, Name user" + users));
    assertTrue(page.contains("Connected as user" + users));
  }

  @Test
  public void saveUserRefusesMismatchedPasswords() throws IOException {
    // A refused registration must store nothing, which the failed sign-in with the same
    // credentials checks.
    String page = post("/saveUser", "username=mismatch&name=M&password=secret&verifyPassword=other");
    assertTrue(page.contains("The passwords don't match"));
    assertTrue(page.contains("name=\"verifyPassword\""));
    assertTrue(post("/login", "username=mismatch&password=secret").contains("Wrong username or password"));
  }

  @Test
  public void logoutThenLoginAgain() throws IOException {
    register();
    String page = get("/logout");
    assertFalse(page.contains("Connected as"));
    assertTrue(page.contains("/login\" method=\"post\""));
    assertTrue(post("/login", "username=user" + users + "&password=secret").contains("Connected as user" + users));
  }

  @Test
  public void loginRefusesWrongPassword() throws IOException {
    register();
    get("/logout");
    String page = post("/login", "username=user" + users + "&password=wrong");
    assertTrue(page.contains("Wrong username or password"));
    assertFalse(page.contains("Connected as"));
  }

  @Test
  public void listFiltersAndPages() throws IOException {
    // LON matches the two London hotels by city, ignoring case, and two results fit on one page,
    // so there is no next link.
    String london = get("/list?search=LON");
    assertTrue(london.contains("Riverside Hotel") && london.contains("Parkside Suites"));
    assertFalse(london.contains("Canal House") || london.contains("Next page"));
    String first = get("/list?search=&size=5");
    assertTrue(first.contains("Harbour View Inn"));
    assertFalse(first.contains("Riverside Hotel"));
    // Takes the path of the next-page link by stripping the base URL and unescaping &amp; so it
    // can be requested.
    String next = first.replaceAll("(?s).*<a href=\"" + base + "([^\"]*)\">Next page.*", "$1").replace("&amp;", "&");
    // Page 1 of 8 hotels at size 5 holds the last three, from Riverside Hotel to Sakura Stay.
    String second = get(next);
    assertTrue(second.contains("Riverside Hotel") && second.contains("Sakura Stay"));
    assertFalse(second.contains("Harbour View Inn") || second.contains("Next page"));
  }

  @Test
  public void showHotel() throws IOException {
    String page = get("/show?id=3");
    assertTrue(page.contains("Le Petit Jardin") && page.contains("Nightly price: 140"));
    assertTrue(page.contains("/book?id=3\""));
  }

  @Test
  public void bookNeedsSignIn() throws IOException {
    assertTrue(get("/book?id=3").contains("/login\" method=\"post\""));
    register();
    String page = get("/book?id=3");
    assertTrue(page.contains("Book Le Petit Jardin") && page.contains("name=\"booking.checkinDate\""));
  }

  @Test
  public void processShowsConfirmationWithTotal() throws IOException {
    register();
    String page = process("proceed=1");
    assertTrue(page.contains("3 nights at 140, total 420"));
    assertTrue(page.contains("name=\"confirm\"") && page.contains("name=\"revise\""));
  }

  @Test
  public void reviseReturnsToFormWithValues() throws IOException {
    register();
    String page = process("revise=Revise");
    assertTrue(page.contains("Book Le Petit Jardin") && page.contains("value=\"2027-01-04\""));
  }

  @Test
  public void badDatesReturnToForm() throws IOException {
    register();
    // Equal dates give 0 nights, which is refused.
    String page = post("/processConfirmBooking?id=3", "booking.checkinDate=2027-01-04&booking.checkoutDate=2027-01-04");
    assertTrue(page.contains("Enter a check-in date and a later check-out date"));
    assertTrue(page.contains("Book Le Petit Jardin") && page.contains("value=\"2027-01-04\""));
    // An unreadable check-in with an empty check-out also gives 0 nights.
    assertTrue(post("/processConfirmBooking?id=3", "booking.checkinDate=soon&booking.checkoutDate=").contains("Enter a check-in"));
  }

  @Test
  public void confirmThenCancel() throws IOException {
    register();
    String home = process("confirm=Confirm");
    // Reads the confirmation number from the flash message to find the booking's row and cancel
    // it.
    String number = home.replaceAll("(?s).*confirmation number for Le Petit Jardin is (\\d+).*", "$1");
    assertTrue(home.contains("<td>Le Petit Jardin</td><td>2027-01-01</td><td>2027-01-04</td><td>" + number + "</td>"));
    // The id travels in the query string, so the form body is empty.
    home = post("/cancelBooking?id=" + number, "");
    assertTrue(home.contains("Booking " + number + " cancelled"));
    assertFalse(home.contains("<td>Le Petit Jardin</td>"));
  }

  @Test
  public void settingsShowAccount() throws IOException {
    assertTrue(get("/settings").contains("/login\" method=\"post\""));
    register();
    String page = get("/settings");
    assertTrue(page.contains("Username: user" + users) && page.contains("Name: Name user" + users));
  }
}
