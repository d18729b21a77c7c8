/**
 * Makes Application the default controller and binds Login and Flash so controllers can inject
 * them.
 */
@juzu.Application(defaultController = org.sample.booking.controllers.Application.class)
@Bindings({@Binding(Login.class), @Binding(Flash.class)})
package org.sample.booking;

import juzu.plugin.binding.Binding;
import juzu.plugin.binding.Bindings;

import org.sample.booking.controllers.Flash;
import org.sample.booking.controllers.Login;
