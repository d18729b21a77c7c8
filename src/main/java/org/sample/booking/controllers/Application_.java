/*
 * Describes the five controller methods of Application to the Juzu runtime and offers static
 * helpers that turn a call into a dispatch for the current request. Each Method field pairs a
 * qualified name, a phase, the reflected Java method and its parameter list. Each helper hands its
 * field and arguments to the context of Request.getCurrent(), so the helpers can only be used
 * while a request is current. DESCRIPTOR gathers every field for the controller plugin.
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

import org.sample.booking.models.User;

public class Application_ {
  private static final Method<Phase.View> registerMethod = new Method("Application.register", Phase.VIEW, Application.class, Tools.safeGetMethod(Application.class, "register"), Arrays.<Parameter>asList());

  public static Phase.View.Dispatch register() {
    return Request.getCurrent().getContext().createViewDispatch(registerMethod);
  }
  private static final Method<Phase.Action> logoutMethod = new Method("Application.logout", Phase.ACTION, Application.class, Tools.safeGetMethod(Application.class, "logout"), Arrays.<Parameter>asList());

  public static Phase.Action.Dispatch logout() {
    return Request.getCurrent().getContext().createActionDispatch(logoutMethod);
  }
  private static final Method<Phase.View> indexMethod = new Method("Application.index", Phase.VIEW, Application.class, Tools.safeGetMethod(Application.class, "index"), Arrays.<Parameter>asList());

  public static Phase.View.Dispatch index() {
    return Request.getCurrent().getContext().createViewDispatch(indexMethod);
  }
  /**
   * The Class arguments to safeGetMethod, the PhaseParameter list and the Object array in saveUser
   * all keep the order user, verifyPassword; changing one without the others would misalign the
   * arguments.
   */
  private static final Method<Phase.Action> saveUserMethod = new Method("Application.saveUser", Phase.ACTION, Application.class, Tools.safeGetMethod(Application.class, "saveUser", User.class, String.class), Arrays.<Parameter>asList(new PhaseParameter("user", User.class, Cardinality.SINGLE),new PhaseParameter("verifyPassword", String.class, Cardinality.SINGLE)));

  public static Phase.Action.Dispatch saveUser(User user, String verifyPassword) {
    return Request.getCurrent().getContext().createActionDispatch(saveUserMethod, new Object[]{user, verifyPassword});
  }
  private static final Method<Phase.Action> loginMethod = new Method("Application.login", Phase.ACTION, Application.class, Tools.safeGetMethod(Application.class, "login", User.class), Arrays.<Parameter>asList(new PhaseParameter("u", User.class, Cardinality.SINGLE)));

  public static Phase.Action.Dispatch login(User u) {
    return Request.getCurrent().getContext().createActionDispatch(loginMethod, u);
  }

  /**
   * Static fields initialise in textual order, so this must stay after all five Method fields or
   * it would capture nulls.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(Application.class, Arrays.<Method<?>>asList(registerMethod, logoutMethod, indexMethod, saveUserMethod, loginMethod));
}
