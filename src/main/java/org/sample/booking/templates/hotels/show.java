/*
 * Presents hotels/show.gtmpl as a typed Template built by injection, whose Builder takes a single
 * named value, hotel, and returns itself for chaining.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("hotels/show.gtmpl")
public class show extends Template {
  @Inject
  public show(TemplatePlugin plugin) {
    super(plugin, "hotels/show.gtmpl", GroovyTemplateStub.class);
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(show.class, GroovyTemplateStub.class);

  @Override
  protected Builder builder() {
    return new Builder();
  }

  /**
   * Public with() and protected builder() both construct a new Builder, so no builder state
   * carries over between calls.
   */
  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      show.this.super();
    }

    public Builder hotel(Object hotel) {
      set("hotel", hotel);
      return this;
    }

  }
}
