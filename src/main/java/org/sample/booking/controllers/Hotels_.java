/*
 * Maps each of the seven Hotels controller methods to a Juzu Method and exposes a matching static
 * helper that builds a dispatch from the context of the current request, so the helpers work only
 * inside a request. The phase in each field decides the helper's dispatch kind: view, action or
 * resource. Argument order in every helper follows its PhaseParameter list, which in turn follows
 * the Class arguments given to safeGetMethod. DESCRIPTOR hands the whole set to the controller
 * plugin.
 */
package org.sample.booking.controllers;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.Method;
import juzu.impl.request.Parameter;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

import org.sample.booking.models.Booking;

public class Hotels_ {
  private static final Method<Phase.View> settingsMethod = new Method("Hotels.settings", Phase.VIEW, Hotels.class, Tools.safeGetMethod(Hotels.class, "settings"), Arrays.<Parameter>asList());

  public static Phase.View.Dispatch settings() {
    return Request.getCurrent().getContext().createViewDispatch(settingsMethod);
  }
  /**
   * The only resource-phase method here; its three parameters search, size and page are declared
   * as String, so no numeric conversion of size or page happens at this layer.
   */
  private static final Method<Phase.Resource> listMethod = new Method("Hotels.list", Phase.RESOURCE, Hotels.class, Tools.safeGetMethod(Hotels.class, "list", String.class, String.class, String.class), Arrays.<Parameter>asList(new PhaseParameter("search", String.class, Cardinality.SINGLE),new PhaseParameter("size", String.class, Cardinality.SINGLE),new PhaseParameter("page", String.class, Cardinality.SINGLE)));

  public static Phase.Resource.Dispatch list(String search, String size, String page) {
    return Request.getCurrent().getContext().createResourceDispatch(listMethod, new Object[]{search, size, page});
  }
  /**
   * confirmBooking and book below share the signature (String id, Booking booking) and differ only
   * in the name and target method they resolve.
   */
  private static final Method<Phase.View> confirmBookingMethod = new Method("Hotels.confirmBooking", Phase.VIEW, Hotels.class, Tools.safeGetMethod(Hotels.class, "confirmBooking", String.class, Booking.class), Arrays.<Parameter>asList(new PhaseParameter("id", String.class, Cardinality.SINGLE),new PhaseParameter("booking", Booking.class, Cardinality.SINGLE)));

  public static Phase.View.Dispatch confirmBooking(String id, Booking booking) {
    return Request.getCurrent().getContext().createViewDispatch(confirmBookingMethod, new Object[]{id, booking});
  }
  private static final Method<Phase.Action> cancelBookingMethod = new Method("Hotels.cancelBooking", Phase.ACTION, Hotels.class, Tools.safeGetMethod(Hotels.class, "cancelBooking", String.class), Arrays.<Parameter>asList(new PhaseParameter("id", String.class, Cardinality.SINGLE)));

  public static Phase.Action.Dispatch cancelBooking(String id) {
    // A single argument is passed straight through rather than wrapped in an Object array as the
    // multi-argument helpers do.
    return Request.getCurrent().getContext().createActionDispatch(cancelBookingMethod, id);
  }
  private static final Method<Phase.View> bookMethod = new Method("Hotels.book", Phase.VIEW, Hotels.class, Tools.safeGetMethod(Hotels.class, "book", String.class, Booking.class), Arrays.<Parameter>asList(new PhaseParameter("id", String.class, Cardinality.SINGLE),new PhaseParameter("booking", Booking.class, Cardinality.SINGLE)));

  public static Phase.View.Dispatch book(String id, Booking booking) {
    return Request.getCurrent().getContext().createViewDispatch(bookMethod, new Object[]{id, booking});
  }
  private static final Method<Phase.View> showMethod = new Method("Hotels.show", Phase.VIEW, Hotels.class, Tools.safeGetMethod(Hotels.class, "show", String.class), Arrays.<Parameter>asList(new PhaseParameter("id", String.class, Cardinality.SINGLE)));

  public static Phase.View.Dispatch show(String id) {
    return Request.getCurrent().getContext().createViewDispatch(showMethod, id);
  }
  /**
   * Four parameters in the order confirm, id, revise, booking; the Object array in the helper must
   * keep that exact order to line up with the reflected method.
   */
  private static final Method<Phase.Action> processConfirmBookingMethod = new Method("Hotels.processConfirmBooking", Phase.ACTION, Hotels.class, Tools.safeGetMethod(Hotels.class, "processConfirmBooking", String.class, String.class, String.class, Booking.class), Arrays.<Parameter>asList(new PhaseParameter("confirm", String.class, Cardinality.SINGLE),new PhaseParameter("id", String.class, Cardinality.SINGLE),new PhaseParameter("revise", String.class, Cardinality.SINGLE),new PhaseParameter("booking", Booking.class, Cardinality.SINGLE)));

  public static Phase.Action.Dispatch processConfirmBooking(String confirm, String id, String revise, Booking booking) {
    return Request.getCurrent().getContext().createActionDispatch(processConfirmBookingMethod, new Object[]{confirm, id, revise, booking});
  }

  /**
   * Declared last because static initialisers run top to bottom; moved above any Method field, it
   * would list null for that entry.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(Hotels.class, Arrays.<Method<?>>asList(settingsMethod, listMethod, confirmBookingMethod, cancelBookingMethod, bookMethod, showMethod, processConfirmBookingMethod));
}
