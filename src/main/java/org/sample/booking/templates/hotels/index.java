/*
 * Ties hotels/index.gtmpl to a Template subclass created through injection; its Builder adds one
 * named value, bookings, and returns itself so the call can chain.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("hotels/index.gtmpl")
public class index extends Template {
  @Inject
  public index(TemplatePlugin plugin) {
    super(plugin, "hotels/index.gtmpl", GroovyTemplateStub.class);
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(index.class, GroovyTemplateStub.class);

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
      // The qualified super call gives the inherited inner Template.Builder this index instance as
      // its enclosing object.
      index.this.super();
    }

    public Builder bookings(Object bookings) {
      set("bookings", bookings);
      return this;
    }

  }
}
