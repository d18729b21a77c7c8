/*
 * Wraps hotels/confirmBooking.gtmpl as an injectable Template whose Builder sets three named
 * values, total, hotel and booking, each setter returning the same builder so the calls chain.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("hotels/confirmBooking.gtmpl")
public class confirmBooking extends Template {
  @Inject
  public confirmBooking(TemplatePlugin plugin) {
    super(plugin, "hotels/confirmBooking.gtmpl", GroovyTemplateStub.class);
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(confirmBooking.class, GroovyTemplateStub.class);

  /**
   * Both builder() and with() return a fresh Builder on each call and narrow the return type, so
   * callers get the typed setters without a cast.
   */
  @Override
  protected Builder builder() {
    return new Builder();
  }

  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      confirmBooking.this.super();
    }

    public Builder total(Object total) {
      set("total", total);
      return this;
    }

    public Builder hotel(Object hotel) {
      set("hotel", hotel);
      return this;
    }

    public Builder booking(Object booking) {
      set("booking", booking);
      return this;
    }

  }
}
